/*
 * Presents a BoundsPainter as an AbstractBoundsPainter. Painting calls are forwarded unchanged,
 * while both bounds queries pass the painter's result, with the same context, through the
 * inherited adjustBounds before returning it.
 */
package app.graph.edges;

import java.awt.Graphics2D;

/**
 * An adapter class that makes a <code>BoundsPainter</code> act as an
 * <code>AbstractBoundsPainter</code>.
 */
class PainterDelegate extends AbstractBoundsPainter {

    /**
     * The <code>BoundsPainter</code> all calls are delegated to.
     */
    private final BoundsPainter painter;

    /**
     * Creates a new <code>PainterDelegate</code> instance that makes the
     * given <code>BoundsPainter</code> act as an
     * <code>AbstractBoundsPainter</code>.
     */
    PainterDelegate(BoundsPainter painter) {
        this.painter = painter;
    }

    public graph.geom.OrientedRectangle getPreferredBounds(PaintContext context) {
        // The preferred and maximum bounds a caller receives are therefore what adjustBounds makes
        // of the wrapped painter's values, not those values directly.
        return adjustBounds(context, painter.getPreferredBounds(context));
    }

    public graph.geom.OrientedRectangle getMaximumBounds(PaintContext context) {
        return adjustBounds(context, painter.getMaximumBounds(context));
    }

    public void paintUnder(PaintContext context, Graphics2D gfx, double locX, double locY, double width, double height) {
        painter.paintUnder(context, gfx, locX, locY, width, height);
    }

    public void paintOver(PaintContext context, Graphics2D gfx, double locX, double locY, double width, double height) {
        painter.paintOver(context, gfx, locX, locY, width, height);
    }

}
