package app.graph.edges;

/**
 * Edge handler: computes the path of an edge; every binding has one.
 */
public interface PathCalculator {
}
