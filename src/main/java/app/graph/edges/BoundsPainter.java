/*
 * Paints under and over an item in a box and tells the preferred and maximum bounds it needs.
 */
package app.graph.edges;

import java.awt.Graphics2D;

import graph.geom.OrientedRectangle;

public interface BoundsPainter {
    OrientedRectangle getPreferredBounds(PaintContext context);

    OrientedRectangle getMaximumBounds(PaintContext context);

    void paintUnder(PaintContext context, Graphics2D g, double x, double y, double width, double height);

    void paintOver(PaintContext context, Graphics2D g, double x, double y, double width, double height);
}
