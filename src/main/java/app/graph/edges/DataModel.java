package app.graph.edges;

/**
 * Edge handler: the data of an edge, set up when a binding is attached to it.
 */
public interface DataModel {
    void initialize(ConfigurableEdge edge);
}
