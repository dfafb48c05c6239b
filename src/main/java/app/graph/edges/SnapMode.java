/*
 * Snapping of moved points onto snap targets in a view. A point snaps to the nearest target within
 * the snap distance; a dragged bend snaps only along the direction its drag allows. The mode hands
 * out the two move constraints that apply this: CoordinateSnapper for points and BendDragHandler
 * for bends.
 */
package app.graph.edges;

import java.util.Collection;
import java.util.Iterator;

import z.geom.Position;

class SnapMode {

    /**
     * The view the snapping works in; bends snap within the snap distance in pixels.
     */
    final ViewCanvas view;

    /**
     * The z.geom.Position objects that points snap to.
     */
    final Collection snapTargets;

    private final double snapDistance;

    SnapMode(ViewCanvas view, Collection snapTargets, double snapDistance) {
        this.view = view;
        this.snapTargets = snapTargets;
        this.snapDistance = snapDistance;
    }

    MoveConstraint createPointConstraint(double radius) {
        return new CoordinateSnapper(this, radius);
    }

    MoveConstraint createBendConstraint(double area, MoveType type, Position start, BendMoveInfo info) {
        return new BendDragHandler(this, area, type, start, info);
    }

    static double getSnapDistance(SnapMode mode) {
        return mode.snapDistance;
    }

    /**
     * Returns the snap target of the mode nearest to (x, y) no farther than the distance, or null.
     */
    static Position snapPoint(SnapMode mode, double x, double y, double distance) {
        Position best = null;
        double bestDistance = distance;
        for (Iterator it = mode.snapTargets.iterator(); it.hasNext();) {
            Position p = (Position) it.next();
            double d = Math.sqrt((p.x - x) * (p.x - x) + (p.y - y) * (p.y - y));
            if (d <= bestDistance) {
                best = p;
                bestDistance = d;
            }
        }
        return best;
    }

    /**
     * Returns where a bend dragged to (x, y) snaps to. A free bend takes the nearest target no
     * farther than the distance; a horizontal one takes the x of the target with the nearest x,
     * a vertical one the y of the target with the nearest y, the other coordinate staying. With no
     * target in reach the bend stays at (x, y).
     */
    static Position snapBend(SnapMode mode, double x, double y, double distance, Collection targets,
            MoveType constraint) {
        Position result = new Position(x, y);
        double bestDistance = distance;
        for (Iterator it = targets.iterator(); it.hasNext();) {
            Position p = (Position) it.next();
            double d;
            if (constraint == MoveType.HORIZONTAL) {
                d = Math.abs(p.x - x);
            } else if (constraint == MoveType.VERTICAL) {
                d = Math.abs(p.y - y);
            } else {
                d = Math.sqrt((p.x - x) * (p.x - x) + (p.y - y) * (p.y - y));
            }
            if (d <= bestDistance) {
                bestDistance = d;
                result = new Position(constraint == MoveType.VERTICAL ? x : p.x,
                        constraint == MoveType.HORIZONTAL ? y : p.y);
            }
        }
        return result;
    }
}
