package app.graph.edges;

/**
 * Edge handler: formats the text of an edge.
 */
public interface Formatter {
}
