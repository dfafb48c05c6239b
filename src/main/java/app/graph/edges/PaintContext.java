/*
 * What a bounds painter paints for: here the angle, in radians, the painted item is turned by.
 */
package app.graph.edges;

public class PaintContext {
    private final double angle;

    public PaintContext(double angle) {
        this.angle = angle;
    }

    public double getAngle() {
        return angle;
    }
}
