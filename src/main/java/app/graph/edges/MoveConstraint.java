/*
 * A rule for moving a point: it tells whether a move target is valid and rewrites a target into a
 * valid one. It handles moves whose source lies within its area and whose direction is its move
 * type.
 */
package app.graph.edges;

import java.awt.geom.Point2D;

import z.geom.Position;

abstract class MoveConstraint {

    /**
     * The size of the area around a move source that this constraint handles.
     */
    protected final double area;

    /**
     * The direction of the moves this constraint handles.
     */
    protected final MoveType moveType;

    MoveConstraint(double area) {
        this(area, MoveType.FREE);
    }

    MoveConstraint(double area, MoveType moveType) {
        this.area = area;
        this.moveType = moveType;
    }

    /**
     * Returns whether a move from the source to the target needs no change.
     */
    public abstract boolean isPointValid(Position moveSource, Position moveTarget, byte type);

    /**
     * Rewrites the target of a move from the source in place and returns the resulting move type.
     */
    public abstract byte constrainPoint(Position moveSource, Point2D.Double moveTarget, byte type);
}
