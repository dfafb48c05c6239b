/*
 * Checks bounds that clamp a point into an x range and a y range, with edges included. setX or
 * setY pins that axis to one value, and contains gives the same answer as clamping.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;

import org.junit.Test;

public class ViewBoundsTest {

    private static Point2D constrain(ViewBounds b, double x, double y) {
        Point2D p = new Point2D.Double(x, y);
        b.constrainPoint(p);
        return p;
    }

    @Test
    public void clampsEachAxisPinsOneAndContainsAgrees() {
        // Bounds made without arguments accept even the most extreme coordinates.
        assertTrue(new ViewBounds().contains(-1e300, 1e300));
        ViewBounds b = new ViewBounds(0, 10, 0, 20);
        // (15,-5) is clamped on both axes to (10,0), and (-1,25) to (0,20); a point inside stays
        // as it is.
        assertEquals(new Point2D.Double(10, 0), constrain(b, 15, -5));
        assertEquals(new Point2D.Double(0, 20), constrain(b, -1, 25));
        assertEquals(new Point2D.Double(3, 4), constrain(b, 3, 4));
        assertTrue(b.contains(10, 20));
        assertFalse(b.contains(10.5, 5));
        assertFalse(b.contains(5, -0.5));

        b.setX(4);
        // After setX(4) every x clamps to 4 while y keeps its range, and contains accepts only x
        // 4.
        assertEquals(new Point2D.Double(4, 5), constrain(b, 0, 5));
        assertTrue(b.contains(4, 5));
        assertFalse(b.contains(4.5, 5));
        b.setY(7);
        assertEquals(new Point2D.Double(4, 7), constrain(b, 9, 30));
        assertTrue(b.contains(4, 7));
        assertFalse(b.contains(4, 6));
    }
}
