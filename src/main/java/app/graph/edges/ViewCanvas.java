/*
 * A view of a GraphDocument with a zoom, a centre in view coordinates and a size in pixels. It can
 * be switched between interactive and not, and hands out a snapshot of its zoom and centre as its
 * state. It holds the two contexts that placement modes compute bounds in.
 */
package app.graph.edges;

import java.awt.Dimension;
import java.awt.geom.Point2D;

public class ViewCanvas extends DocumentView {
    private double zoom = 1;
    private final Point2D.Double center = new Point2D.Double();
    private final Dimension viewSize = new Dimension();
    private boolean interactive = true;
    private final GraphContext primaryContext = new GraphContext();
    private final GraphContext secondaryContext = new GraphContext();

    public ViewCanvas(GraphDocument document) {
        super(document);
    }

    /**
     * Returns the document whose history this view's states are passed to.
     */
    public GraphDocument getHistory() {
        return getDocument();
    }

    public boolean isInteractive() {
        return interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    /**
     * Returns a snapshot of the current zoom and centre.
     */
    public Object getState() {
        return new State(zoom, center.x, center.y);
    }

    public GraphContext getPrimaryContext() {
        return primaryContext;
    }

    public GraphContext getSecondaryContext() {
        return secondaryContext;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /**
     * Brings the view up to date with the zoom set last.
     */
    public void applyZoom() {
        updateView();
    }

    public Point2D getCenter() {
        return new Point2D.Double(center.x, center.y);
    }

    public void setCenter(double x, double y) {
        center.x = x;
        center.y = y;
    }

    /**
     * Returns the visible size in pixels.
     */
    public Dimension getViewSize() {
        return new Dimension(viewSize);
    }

    public void setViewSize(int width, int height) {
        viewSize.setSize(width, height);
    }

    /**
     * The zoom and centre of a view at one moment; equal to another of the same values.
     */
    public static final class State {
        public final double zoom;
        public final double centerX;
        public final double centerY;

        State(double zoom, double centerX, double centerY) {
            this.zoom = zoom;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        public boolean equals(Object o) {
            if (!(o instanceof State)) {
                return false;
            }
            State s = (State) o;
            return s.zoom == zoom && s.centerX == centerX && s.centerY == centerY;
        }

        public int hashCode() {
            return Double.hashCode(zoom) * 31 + Double.hashCode(centerX) * 17 + Double.hashCode(centerY);
        }
    }
}
