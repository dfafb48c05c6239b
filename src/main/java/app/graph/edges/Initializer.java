package app.graph.edges;

/**
 * The initializer of a GenericNodeRealizer configuration: sets up a realizer that takes up the configuration.
 */
public interface Initializer {
    void initialize(GenericNodeRealizer realizer);
}
