/*
 * QuadCurveEdge between two boxed nodes: its path, control point drags, modes, copies and state.
 */
package app.graph.edges;

import static app.graph.edges.QuadCurveEdge.FIXED_HEIGHT;
import static app.graph.edges.QuadCurveEdge.FIXED_RATIO;
import static org.junit.Assert.*;

import java.awt.geom.PathIterator;
import java.io.*;

import org.junit.Test;

import app.base.Graph;
import app.base.Node;
import app.view.NodeRealizer;
import z.io.UnknownVersionException;

public class QuadCurveEdgeTest {
    /**
     * Kept so a test can hide the source node and see that a drag then no longer changes the edge.
     */
    private Node source;

    /** An edge between 30x30 nodes centred at (0,0) and (100,0), its path computed. */
    private QuadCurveEdge edge(byte mode) {
        Graph g = new Graph();
        source = g.createNode(null);
        QuadCurveEdge e = new QuadCurveEdge(mode);
        e.bind(source, new NodeRealizer(0, 0, 30, 30), g.createNode(null), new NodeRealizer(100, 0, 30, 30));
        e.calcPath();
        return e;
    }

    /**
     * Compares mode, ratio, height and control point coordinates as one array within 1e-5; the
     * byte mode is widened to double.
     */
    private static void check(QuadCurveEdge e, byte mode, double ratio, double height, double cx, double cy) {
        Bend c = (Bend) e.bends.get(0);
        assertArrayEquals(new double[] {mode, ratio, height, cx, cy},
                new double[] {e.getMode(), e.getRatio(), e.getHeight(), c.x, c.y}, 1e-5);
    }

    /**
     * Moves the control bend by writing its coordinates directly. moveControlPoint with a zero
     * delta then makes the edge derive ratio and height from the new position.
     */
    private static void drag(QuadCurveEdge e, double x, double y) {
        Bend c = (Bend) e.bends.get(0);
        c.x = x;
        c.y = y;
        e.moveControlPoint(c, 0, 0);
    }

    @Test
    public void pathIsTheCurveThroughTheControlPointCutAtTheNodeBorders() {
        QuadCurveEdge e = edge(FIXED_RATIO);
        // Across these tests the height is the ratio times 25, a quarter of the 100 between the
        // node centres. The control point sits that height above the centre line, at (50,
        // -height).
        check(e, FIXED_RATIO, 1, 25, 50, -25);
        float[] c = new float[6];
        float sx = 0, sy = 0;
        int n = 0;
        for (PathIterator pi = e.getLayout().getPath().getPathIterator(null); !pi.isDone(); pi.next(), n++) {
            pi.currentSegment(c);
            if (n == 0) {
                sx = c[0];
                sy = c[1];
            }
            // the curve through (0,0), (50,-25) and (100,0), within the flattening
            assertEquals(-c[0] * (100 - c[0]) / 100, c[1], 0.5);
        }
        // More than three segments shows that the curve is flattened into lines.
        assertTrue(n > 3);
        // The first point lies on the border of the 30x30 box around (0,0), at 15 in the larger
        // axis; the last point lies on the border of the box around (100,0).
        assertEquals(15, Math.max(Math.abs(sx), Math.abs(sy)), 1e-4);
        assertEquals(15, Math.max(Math.abs(c[0] - 100), Math.abs(c[1])), 1e-4);
    }

    @Test
    public void draggingSetsRatioOrHeightWithTheSideAsSign() {
        QuadCurveEdge e = edge(FIXED_RATIO);
        // Dragging to y -50 gives height 50 and ratio 2. Dragging below the centre line to y 25
        // gives -25 and -1, so the side of the line sets the sign.
        drag(e, 50, -50);
        check(e, FIXED_RATIO, 2, 50, 50, -50);
        drag(e, 50, 25);
        check(e, FIXED_RATIO, -1, -25, 50, 25);

        e = edge(FIXED_HEIGHT);
        drag(e, 50, -50);
        check(e, FIXED_HEIGHT, 2, 50, 50, -50);
        drag(e, 50, 50);
        check(e, FIXED_HEIGHT, -2, -50, 50, 50);
        // With the source hidden, the drag to (50,-80) leaves the height at -50.
        source.setHidden(true);
        drag(e, 50, -80);
        assertEquals(-50, e.getHeight(), 0);
    }

    @Test
    public void modeRatioAndHeightShowInTheNextPath() {
        QuadCurveEdge e = edge(FIXED_RATIO);
        // Ratio -2 means height -50, so the curve bulges down to y 50.
        e.setRatio(-2);
        assertEquals(50, e.getPath().getBounds2D().getMaxY(), 1e-4);
        // Switching to fixed height keeps the current ratio and height.
        e.setMode(FIXED_HEIGHT);
        check(e, FIXED_HEIGHT, -2, -50, 50, 50);
        // Height 10 gives ratio 0.4, which is 10 / 25, and the curve's top at y -10.
        e.setHeight(10);
        assertEquals(-10, e.getPath().getBounds2D().getMinY(), 1e-4);
        check(e, FIXED_HEIGHT, 0.4, 10, 50, -10);
        e.setMode(FIXED_RATIO);
        // Ratio 4 gives height 100, so the top reaches y -100.
        e.setRatio(4);
        assertEquals(-100, e.getPath().getBounds2D().getMinY(), 1e-4);

        // The copy keeps the mode, ratio, height and control point.
        QuadCurveEdge copy = (QuadCurveEdge) e.createCopy(e);
        check(copy, FIXED_RATIO, 4, 100, 50, -100);
    }

    @Test
    public void stateReadsBackFromVersionsOneAndZeroOnly() throws Exception {
        QuadCurveEdge e = edge(FIXED_HEIGHT);
        // The dragged state (height 50, ratio 2) is written, then read into a fresh edge and
        // checked.
        drag(e, 50, -50);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        e.writeState(out);
        out.close();
        QuadCurveEdge r = new QuadCurveEdge();
        r.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        check(r, FIXED_HEIGHT, 2, 50, 50, -50);

        // Builds streams by hand for versions 0 and 2: the version byte, a further byte, the base
        // realizer state, then the mode, ratio and height. Version 0 must read back the same
        // values, and version 2 must throw UnknownVersionException.
        for (int version = 0; version < 3; version += 2) {
            bytes.reset();
            out = new ObjectOutputStream(bytes);
            out.writeByte(version);
            out.writeByte(9);
            new EdgeRealizer(e).writeState(out);
            out.writeByte(FIXED_HEIGHT);
            out.writeFloat(2);
            out.writeFloat(50);
            out.close();
            r = new QuadCurveEdge();
            try {
                r.readState(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
                assertEquals(0, version);
                check(r, FIXED_HEIGHT, 2, 50, 50, -50);
            } catch (UnknownVersionException x) {
                assertEquals(2, version);
            }
        }
    }

    @Test
    public void theControlPointStaysTheOnlyBend() {
        QuadCurveEdge e = edge(FIXED_RATIO);
        Bend c = (Bend) e.bends.get(0);
        // Creating, copying and inserting points all yield null, and addBend adds nothing, so the
        // edge keeps one point and one segment.
        assertNull(e.createPoint(1, 2));
        assertNull(e.copyPoint(c));
        assertNull(e.createBendPoint(1, 2, c, 0));
        e.addBend(c, new Bend(e, 1, 2), 0);
        assertEquals(1, e.getPointCount());
        assertEquals(1, e.getSegmentCount());
        // Sorted by key, the mode names read 0 for fixed height and 1 for fixed ratio.
        assertEquals("{0=Fixed Height, 1=Fixed Ratio}", new java.util.TreeMap(QuadCurveEdge.getModeNames()).toString());
    }
}
