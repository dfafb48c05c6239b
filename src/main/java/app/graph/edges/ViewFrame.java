package app.graph.edges;

/**
 * A frame that shows views; while it is not enabled it takes no input.
 */
public interface ViewFrame {
    boolean isEnabled();

    void setEnabled(boolean enabled);
}
