/*
 * A move constraint that replaces a moved point with the position SnapMode.snapPoint computes from
 * the move's source coordinates and the snap mode's snap distance.
 */
package app.graph.edges;

import java.awt.geom.Point2D;

import z.geom.Position;

/**
 * Snaps a moved point to the position the snap mode computes for it.
 */
class CoordinateSnapper extends MoveConstraint{

    private final SnapMode snapMode;

    /**
     * Constructs a new CoordinateSnapper that can
     * handle move requests within the given radius.
     * @param snapMode The snap mode computing the positions.
     * @param radius The search radius for moving.
     */
    CoordinateSnapper(SnapMode snapMode, final double radius) {
        super(radius);


        this.snapMode = snapMode;
    }

    /**
     * @see MoveConstraint#isPointValid(Position, Position, byte)
     */
    public boolean isPointValid(final Position moveSource,
            final Position moveTarget, final byte type) {
        // A target is valid only if snapping found a position and that position equals the target
        // exactly.
        Position gridCoords = SnapMode.snapPoint(snapMode, moveSource.x, moveSource.y,
        		SnapMode.getSnapDistance(snapMode));
        return (gridCoords != null) && gridCoords.equals(moveTarget);
    }

    /**
     * @see MoveConstraint#constrainPoint(Position, 
     *                         java.awt.geom.Point2D.Double, byte)
     */
    public byte constrainPoint(final Position moveSource,
            final Point2D.Double moveTarget, final byte type) {
        Position gridCoords = SnapMode.snapPoint(snapMode, moveSource.x, moveSource.y,
        		SnapMode.getSnapDistance(snapMode));

        // When a snap position exists, the target is overwritten in place and 3 is returned;
        // otherwise the incoming type is returned and the target is left unchanged.
        if (gridCoords != null) {
            moveTarget.x = gridCoords.x;
            moveTarget.y = gridCoords.y;
            return 3;
        }

        return type;
    }
}
