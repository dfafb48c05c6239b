/*
 * Holds a mutable axis-aligned rectangle as four separate limits and clamps or tests points
 * against it. The no-argument constructor leaves it effectively unbounded, setX and setY collapse
 * one axis to a single value, and constrainPoint moves a point in place onto the nearest allowed
 * coordinate on each axis.
 */
package app.graph.edges;

import java.awt.geom.Point2D;

/**
 * Simple helper class that stores minimum and maximum coordinates
 * and constrains points to these bounds.
 */
class ViewBounds {
    private double minX;
    private double maxX;
    private double minY;
    private double maxY;

    public ViewBounds() {
        // -Double.MAX_VALUE, not Double.MIN_VALUE, is the most negative finite double, so every
        // finite point starts inside.
        this(-Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public ViewBounds(double minX, double maxX, double minY, double maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public double getMinX() {
        return minX;
    }

    public void setMinX(double minX) {
        this.minX = minX;
    }

    public double getMaxX() {
        return maxX;
    }

    public void setMaxX(double maxX) {
        this.maxX = maxX;
    }

    public double getMinY() {
        return minY;
    }

    public void setMinY(double minY) {
        this.minY = minY;
    }

    public double getMaxY() {
        return maxY;
    }

    public void setMaxY(double maxY) {
        this.maxY = maxY;
    }

    /**
     * Changes the given point in place, one axis at a time; for example, with x limits 0 to 10,
     * the point (15, 5) becomes (10, 5). The max check runs before the min check, so if a min
     * exceeds its max the coordinate ends at the min.
     */
    public void constrainPoint(Point2D p) {
        if (p.getX() > getMaxX()) {
            p.setLocation(getMaxX(), p.getY());
        }
        if (p.getX() < getMinX()) {
            p.setLocation(getMinX(), p.getY());
        }
        if (p.getY() > getMaxY()) {
            p.setLocation(p.getX(), getMaxY());
        }
        if (p.getY() < getMinY()) {
            p.setLocation(p.getX(), getMinY());
        }
    }

    /**
     * Restricts the y-coordinate to the given value.
     */
    public void setY(double y) {
        setMinY(y);
        setMaxY(y);
    }

    /**
     * Restricts the x-coordinate to the given value.
     */
    public void setX(double x) {
        // After this call, contains accepts only points whose x equals the value exactly.
        setMinX(x);
        setMaxX(x);
    }

    /**
     * Tests if the bounds contains the given point.
     */
    boolean contains(double x, double y) {
        return getMinX() <= x && x <= getMaxX()
               && getMinY() <= y && y <= getMaxY();
    }
}
