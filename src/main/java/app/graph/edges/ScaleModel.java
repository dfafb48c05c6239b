/*
 * The size a node is shown at in a view, and the projection of points of the view into its
 * pixels: a point's offset from the view centre, times the zoom, from the middle of the view.
 */
package app.graph.edges;

import graph.base.NodeHandle;
import graph.geom.Point;

class ScaleModel {
    private final ViewCanvas view;
    private final double targetSize;

    ScaleModel(ViewCanvas view, double targetSize) {
        this.view = view;
        this.targetSize = targetSize;
    }

    double getTargetSize() {
        return targetSize;
    }

    ViewCanvas getView() {
        return view;
    }

    /**
     * Returns the pixel position in the view of the point where the node is shown.
     */
    Point project(NodeHandle node, Point p) {
        java.awt.geom.Point2D c = view.getCenter();
        java.awt.Dimension size = view.getViewSize();
        return new Point((p.getX() - c.getX()) * view.getZoom() + size.getWidth() * 0.5,
                (p.getY() - c.getY()) * view.getZoom() + size.getHeight() * 0.5);
    }
}
