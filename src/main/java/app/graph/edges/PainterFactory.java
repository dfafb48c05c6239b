/*
 * Hands out Suspendable objects: each create method builds a fresh wrapper around the canvas,
 * canvas pair or frame it is given. In contrast, getDefaultPainter always returns the one
 * DefaultSuspender held by this factory.
 */
package app.graph.edges;

/**
 * Factory that creates the <code>Suspendable</code> instances used
 * for canvases and frames.
 */
class PainterFactory extends BasePainterFactory {

    /**
     * Created once per factory and shared by every caller of getDefaultPainter, so state kept in
     * it is seen by all of them.
     */
    private final DefaultSuspender painterCache = new DefaultSuspender();

    PainterFactory() {
        super(null);
    }

    /*
     * Returns a new Suspendable for the given canvas.
     */
    Suspendable createNodePainter(ViewCanvas canvas) {
        return new CanvasSuspender(canvas, false);
    }

    /*
     * Returns a new Suspendable for the given pair of canvases.
     */
    Suspendable createEdgePainter(ViewCanvas canvas, ViewCanvas edge) {
        return new CanvasPairSuspender(canvas, edge);
    }

    /*
     * Returns a new Suspendable for the given frame.
     */
    Suspendable createFramePainter(ViewFrame frame) {
        return new FrameSuspender(frame, false);
    }

    /*
     * Returns the shared default instance.
     */
    Suspendable getDefaultPainter() {
        return painterCache;
    }

}
