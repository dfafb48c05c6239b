package app.graph.edges;

/**
 * Edge handler: the line style of an edge.
 */
public interface EdgeStyle {
}
