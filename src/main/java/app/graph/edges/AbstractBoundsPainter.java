/*
 * Base of painters that paint under and over an item and tell the bounds they need. adjustBounds
 * turns bounds to the angle of the paint context, so they lie like the painted item.
 */
package app.graph.edges;

import java.awt.Graphics2D;

import graph.geom.OrientedRectangle;

public abstract class AbstractBoundsPainter {
    public abstract OrientedRectangle getPreferredBounds(PaintContext context);

    public abstract OrientedRectangle getMaximumBounds(PaintContext context);

    public abstract void paintUnder(PaintContext context, Graphics2D g, double x, double y, double width,
            double height);

    public abstract void paintOver(PaintContext context, Graphics2D g, double x, double y, double width,
            double height);

    /**
     * Returns a copy of the bounds turned to the context's angle; the given bounds stay as they are.
     */
    protected OrientedRectangle adjustBounds(PaintContext context, OrientedRectangle bounds) {
        OrientedRectangle adjusted = bounds.copy();
        adjusted.setAngle(context.getAngle());
        return adjusted;
    }
}
