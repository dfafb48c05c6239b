/*
 * Suspends the interactivity of two canvases together and restores both on resume.
 */
package app.graph.edges;

class CanvasPairSuspender implements Suspendable {
    private final CanvasSuspender first;
    private final CanvasSuspender second;

    CanvasPairSuspender(ViewCanvas first, ViewCanvas second) {
        this.first = new CanvasSuspender(first, false);
        this.second = new CanvasSuspender(second, false);
    }

    public void suspend() {
        first.suspend();
        second.suspend();
    }

    public void resume() {
        second.resume();
        first.resume();
    }
}
