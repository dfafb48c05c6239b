package app.tree;

/**
 * Receives the GraphNodeEvents a TreeContext fires.
 */
public interface GraphEventListener {
    void handleEvent(GraphNodeEvent e);
}
