/*
 * How a node layout turns its anchor into bounds and an angle. Bounds are the anchor turned to the
 * layout's angle; the angle is the anchor's own, brought into [0, 2π). A reversed mode makes the
 * layouts turn their anchor against the sweep.
 */
package app.graph.edges;

import graph.geom.OrientedRectangle;

class PlacementMode {
    private final boolean reversed;

    PlacementMode(boolean reversed) {
        this.reversed = reversed;
    }

    boolean isReversed() {
        return reversed;
    }

    /**
     * Turns the given rectangle to the angle and returns it.
     */
    OrientedRectangle computeBounds(OrientedRectangle anchor, ViewCanvas canvas, GraphContext primary,
            GraphContext secondary, Angle angle) {
        anchor.setAngle(angle.getValue());
        return anchor;
    }

    /**
     * Returns the anchor's angle in [0, 2π): the last angle when it has that value, else a new one.
     */
    Angle computeAngle(OrientedRectangle anchor, ViewCanvas canvas, Angle last, byte type) {
        double value = anchor.getAngle() % (2.0D * Math.PI);
        if (value < 0) {
            value += 2.0D * Math.PI;
        }
        return last != null && last.getValue() == value ? last : new Angle(value);
    }
}
