package app.graph.edges;

/**
 * Edge handler: the parameters an edge keeps per end node.
 */
public interface NodeParameter {
}
