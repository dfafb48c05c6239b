package app.graph.edges;

/**
 * Edge handler: the orientation of an edge.
 */
public interface OrientationPolicy {
}
