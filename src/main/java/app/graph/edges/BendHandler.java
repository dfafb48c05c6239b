package app.graph.edges;

/**
 * Edge handler: creates and moves the bends of an edge; every binding has one.
 */
public interface BendHandler {
}
