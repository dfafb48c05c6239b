package app.graph.edges;

/**
 * Edge handler: draws an edge.
 */
public interface Renderer {
}
