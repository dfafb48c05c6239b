package app.graph.edges;

/**
 * Edge handler: gives the outline of an edge.
 */
public interface OutlineSource {
}
