package app.graph.edges;

/**
 * Edge handler: reacts to the end nodes of an edge.
 */
public interface NodeHandler {
}
