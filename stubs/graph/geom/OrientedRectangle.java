/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.geom;

/**
 * A rectangle of a width and a height turned by an angle (radians) around its location, which is
 * its first corner; the other corners follow from the size turned by the angle.
 */
public class OrientedRectangle {
    private double x;
    private double y;
    private final double width;
    private final double height;
    private double angle;

    public OrientedRectangle(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public OrientedRectangle(OrientedRectangle r) {
        this(r.x, r.y, r.width, r.height);
        angle = r.angle;
    }

    public OrientedRectangle copy() {
        return new OrientedRectangle(this);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    /**
     * Returns the centre: the location plus half the diagonal turned by the angle.
     */
    public Point getCenter() {
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        double hw = width * 0.5;
        double hh = height * 0.5;
        return new Point(x + hw * cos - hh * sin, y + hw * sin + hh * cos);
    }
}
