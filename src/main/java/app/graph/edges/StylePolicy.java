package app.graph.edges;

/**
 * Edge handler: the style an edge is drawn in.
 */
public interface StylePolicy {
}
