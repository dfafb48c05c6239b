/*
 * Lets a CanvasRenderer be used where a LayeredRenderer is expected by forwarding each paint call
 * to it and dropping the int argument.
 */
package app.graph.edges;

import java.awt.Graphics2D;

/**
 * A <code>LayeredRenderer</code> that delegates painting to a
 * <code>CanvasRenderer</code> instance and ignores the int argument.
 */
final class RendererAdapter implements LayeredRenderer {

    /**
     * Fixed at construction and receives every paint call.
     */
    private final CanvasRenderer target;

    /**
     * Creates an instance that delegates painting to the given
     * renderer.
     */
    RendererAdapter(CanvasRenderer target) {
        this.target = target;
    }

    public void paintCell(Graphics2D gfx, int r, ViewCanvas cell) {
        target.paintCell(gfx, cell);
    }

    public void paintFrame(Graphics2D gfx, int r, ViewFrame frame) {
        target.paintFrame(gfx, frame);
    }

}
