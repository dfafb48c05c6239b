package app.graph.edges;

/**
 * Receives the property changes of a GraphEditor.
 */
public interface GraphPropertyListener {
    void onGraph2DEvent(GraphPropertyEvent e);
}
