package app.graph.edges;

/**
 * Edge handler: places the labels of an edge.
 */
public interface PlacementPolicy {
}
