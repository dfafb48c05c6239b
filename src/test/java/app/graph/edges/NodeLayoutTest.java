/*
 * Checks a placement engine that turns a node placement into a node layout. One helper configures
 * it with zoom 4, a scale model of 20, a 10x6 oriented rectangle, origin (100,0), offset (10,10),
 * angle 0.5 and sweep π/2. For a placement at (50,30) the tests check the anchor position and
 * angle, the ratio, the angle of the computed bounds, and the angle updateAngle records. They do
 * this in normal and reversed mode.
 */
package app.graph.edges;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import graph.geom.OrientedRectangle;

public class NodeLayoutTest {

    /**
     * The reversed flag is the only difference between the two tests' engines, so their expected
     * anchor angles can be compared directly.
     */
    private static PlacementEngine engine(boolean reversed) {
        ViewCanvas view = new ViewCanvas(new GraphDocument());
        view.setZoom(4);
        PlacementEngine engine = new PlacementEngine(new PlacementMode(reversed),
                new ScaleModel(view, 20), new OrientedRectangle(0, 0, 10, 6));
        engine.setOrigin(100, 0);
        engine.setOffset(10, 10);
        engine.setAngle(new Angle(0.5));
        engine.setSweep(new Angle(Math.PI / 2));
        return engine;
    }

    @Test
    public void layoutPlacesAnchorAndDerivesBoundsAndAngle() {
        ViewCanvas canvas = new ViewCanvas(new GraphDocument());
        NodeLayout layout = engine(false).createLayout(new NodePlacement(new NodeItem(canvas), 50, 30));
        assertEquals(140, layout.anchor.getX(), 1e-9);
        assertEquals(20, layout.anchor.getY(), 1e-9);
        assertEquals(0, layout.anchor.getAngle(), 0);
        assertEquals(5, layout.getRatio(), 1e-9);

        // The bounds take the engine's angle of 0.5 while the anchor keeps angle 0, and computing
        // bounds does not change the anchor.
        OrientedRectangle bounds = layout.computeBounds();
        assertEquals(0.5, bounds.getAngle(), 0);
        assertEquals(0, layout.anchor.getAngle(), 0);
        // updateAngle records the anchor's angle, not the bounds' angle, so lastAngle becomes 0.
        layout.updateAngle();
        assertEquals(0, layout.lastAngle.getValue(), 0);
    }

    @Test
    public void reversedModeTurnsAnchorAgainstSweep() {
        NodeLayout layout = engine(true).createLayout(
                new NodePlacement(new NodeItem(new ViewCanvas(new GraphDocument())), 50, 30));
        // In reversed mode the anchor points at 3π/2, the same direction as -π/2, against the π/2
        // sweep.
        assertEquals(3 * Math.PI / 2, layout.anchor.getAngle(), 1e-9);
        // Setting -π/2 and updating gives 3π/2, so the recorded angle is the non-negative form of
        // the same direction.
        layout.anchor.setAngle(-Math.PI / 2);
        layout.updateAngle();
        assertEquals(3 * Math.PI / 2, layout.lastAngle.getValue(), 1e-9);
    }
}
