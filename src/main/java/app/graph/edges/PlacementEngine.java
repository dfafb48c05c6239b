/*
 * Places node items around an origin: an item at (x, y) goes to the origin plus its offset from
 * the engine's offset point, with the engine's anchor rectangle, mode, angle, sweep and scale. It
 * creates a NodeLayout per placement, which takes these values at creation.
 */
package app.graph.edges;

import graph.geom.OrientedRectangle;
import graph.geom.Point;

class PlacementEngine {
    private final PlacementMode mode;
    private final ScaleModel scale;
    private final OrientedRectangle anchor;
    private Angle angle = new Angle(0);
    private Angle sweep = new Angle(0);
    private Point origin = new Point(0, 0);
    private double offsetX;
    private double offsetY;

    PlacementEngine(PlacementMode mode, ScaleModel scale, OrientedRectangle anchor) {
        this.mode = mode;
        this.scale = scale;
        this.anchor = anchor;
    }

    void setAngle(Angle angle) {
        this.angle = angle;
    }

    void setSweep(Angle sweep) {
        this.sweep = sweep;
    }

    void setOrigin(double x, double y) {
        origin = new Point(x, y);
    }

    /**
     * Sets the point whose items are placed at the origin.
     */
    void setOffset(double x, double y) {
        offsetX = x;
        offsetY = y;
    }

    NodeLayout createLayout(NodePlacement placement) {
        return new NodeLayout(this, placement);
    }

    static PlacementMode getMode(PlacementEngine engine) {
        return engine.mode;
    }

    static Angle getAngle(PlacementEngine engine) {
        return engine.angle;
    }

    static Angle getSweep(PlacementEngine engine) {
        return engine.sweep;
    }

    static ScaleModel getScale(PlacementEngine engine) {
        return engine.scale;
    }

    static OrientedRectangle getAnchor(PlacementEngine engine) {
        return engine.anchor;
    }

    static double getOffsetX(PlacementEngine engine) {
        return engine.offsetX;
    }

    static double getOffsetY(PlacementEngine engine) {
        return engine.offsetY;
    }

    static Point getOrigin(PlacementEngine engine) {
        return engine.origin;
    }
}
