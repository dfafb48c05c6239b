package app.graph.edges;

/**
 * A component of a GenericNodeRealizer configuration.
 */
public interface fc {
}
