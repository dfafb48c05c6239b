package app.base;

/**
 * Receives the changes of a graph.
 */
public interface GraphListener {
    void onGraphEvent(GraphEvent e);
}
