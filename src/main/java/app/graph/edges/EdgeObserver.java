package app.graph.edges;

/**
 * Edge handler: is told of changes of an edge.
 */
public interface EdgeObserver {
}
