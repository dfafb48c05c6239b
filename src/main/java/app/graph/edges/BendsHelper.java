package app.graph.edges;

/**
 * Edge handler: helps with the bends of an edge.
 */
public interface BendsHelper {
}
