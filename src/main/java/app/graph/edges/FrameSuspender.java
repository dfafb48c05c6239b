/*
 * Suspends a frame that shows views: suspend sets its enabled state to the flag
 * given at construction, resume restores the state it had before.
 */
package app.graph.edges;

class FrameSuspender implements Suspendable {
    private final ViewFrame frame;
    /**
     * The enabled state the frame has while suspended.
     */
    private final boolean enabled;
    private boolean wasEnabled;

    FrameSuspender(ViewFrame frame, boolean enabled) {
        this.frame = frame;
        this.enabled = enabled;
    }

    public void suspend() {
        wasEnabled = frame.isEnabled();
        frame.setEnabled(enabled);
    }

    public void resume() {
        frame.setEnabled(wasEnabled);
    }
}
