/*
 * Suspends a canvas's interactivity: suspend sets it to the flag given at construction, resume
 * restores the value it had before.
 */
package app.graph.edges;

class CanvasSuspender implements Suspendable {
    private final ViewCanvas canvas;
    /**
     * The interactivity the canvas has while suspended.
     */
    private final boolean interactive;
    private boolean wasInteractive;

    CanvasSuspender(ViewCanvas canvas, boolean interactive) {
        this.canvas = canvas;
        this.interactive = interactive;
    }

    public void suspend() {
        wasInteractive = canvas.isInteractive();
        canvas.setInteractive(interactive);
    }

    public void resume() {
        canvas.setInteractive(wasInteractive);
    }
}
