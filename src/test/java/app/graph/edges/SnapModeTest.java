/*
 * Checks constraints made by a snap mode over a view at zoom 2 with one snap target at (100,100)
 * and a distance setting of 10. A point constraint and bend constraints for free and orthogonal
 * moves are tested. constrainPoint returns a code and moves the target point when it snaps, and
 * isPointValid reports whether a position is accepted.
 */
package app.graph.edges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.geom.Point2D;
import java.util.Arrays;

import org.junit.Test;

import z.geom.Position;

public class SnapModeTest {

    private static SnapMode mode() {
        ViewCanvas view = new ViewCanvas(new GraphDocument());
        view.setZoom(2);
        return new SnapMode(view, Arrays.asList(new Position[] {new Position(100, 100)}), 10);
    }

    @Test
    public void pointConstraintSnapsNearTargets() {
        // (106,106) lies 8.49 from the target and snaps onto it; (108,108) lies 11.31 away, keeps
        // its position, returns a different code and is not valid.
        MoveConstraint c = mode().createPointConstraint(20);
        Position near = new Position(106, 106);
        Point2D.Double target = new Point2D.Double(106, 106);
        assertEquals(3, c.constrainPoint(near, target, (byte) 1));
        assertEquals(new Point2D.Double(100, 100), target);
        assertTrue(c.isPointValid(near, new Position(100, 100), (byte) 1));

        Position far = new Position(108, 108);
        target = new Point2D.Double(108, 108);
        assertEquals(1, c.constrainPoint(far, target, (byte) 1));
        assertEquals(new Point2D.Double(108, 108), target);
        assertFalse(c.isPointValid(far, new Position(108, 108), (byte) 1));
    }

    @Test
    public void bendSnapsWithinDistanceOverZoomAlongItsConstraint() {
        SnapMode mode = mode();
        Position start = new Position(0, 0);
        MoveConstraint free = mode.createBendConstraint(5, MoveType.FREE, start, new BendMoveInfo(false));
        // (103,104) lies exactly 5 from the target and snaps. (104,104), 5.66 away, stays put with
        // code 0 but is still valid for a free bend.
        Point2D.Double p = new Point2D.Double(103, 104);
        assertEquals(3, free.constrainPoint(start, p, (byte) 1));
        assertEquals(new Point2D.Double(100, 100), p);
        assertTrue(free.isPointValid(start, new Position(100, 100), (byte) 1));
        p = new Point2D.Double(104, 104);
        assertEquals(0, free.constrainPoint(start, p, (byte) 1));
        assertEquals(new Point2D.Double(104, 104), p);
        assertTrue(free.isPointValid(start, new Position(104, 104), (byte) 1));

        // a mostly horizontal drag of an orthogonal bend snaps x only, even from afar in y
        MoveConstraint ortho = mode.createBendConstraint(5, MoveType.FREE, start, new BendMoveInfo(true));
        // The drag from (0,0) to (104,60) moves further in x than in y; x snaps to 100 and y stays
        // 60, and the unsnapped position is not valid.
        p = new Point2D.Double(104, 60);
        assertEquals(3, ortho.constrainPoint(start, p, (byte) 1));
        assertEquals(new Point2D.Double(100, 60), p);
        assertFalse(ortho.isPointValid(start, new Position(104, 60), (byte) 1));
    }
}
