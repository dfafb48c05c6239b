/*
 * Captures placement state for one node item from a PlacementEngine at construction: mode, sweep
 * and scale are fixed, while the anchor and last angle stay mutable. The anchor copies the
 * engine's anchor, placed at the engine origin plus the item's offset from the engine's offset
 * point. Bounds and angle are then derived from the anchor through the mode.
 */
package app.graph.edges;

final class NodeLayout {

    final NodeItem node;
    final PlacementMode mode;
    final Angle sweep;
    final ScaleModel scale;
    graph.geom.OrientedRectangle anchor;
    Angle lastAngle;

    NodeLayout(PlacementEngine engine, NodePlacement placement) {
        node = (NodeItem) placement.getItem();
        mode = PlacementEngine.getMode(engine);
        lastAngle = PlacementEngine.getAngle(engine);
        sweep = PlacementEngine.getSweep(engine);
        scale = PlacementEngine.getScale(engine);
        anchor = new graph.geom.OrientedRectangle(PlacementEngine.getAnchor(engine));
        if (mode.isReversed()) {
            // In reversed mode the anchor angle becomes 2π minus the sweep; for example, a sweep
            // of π/2 gives 3π/2.
            anchor.setAngle(2.0D * Math.PI - (sweep.getValue()));
        }

        double dx = placement.getX() - PlacementEngine.getOffsetX(engine);
        double dy = placement.getY() - PlacementEngine.getOffsetY(engine);
        graph.geom.Point origin = PlacementEngine.getOrigin(engine);
        // With the item at (50, 30), an offset point of (10, 10) and an origin of (100, 0), the
        // anchor is placed at (140, 20).
        anchor.setLocation(origin.getX() + dx, origin.getY() + dy);
    }

    double getRatio() {
        return scale.getTargetSize() / getBaseSize();
    }

    double getBaseSize() {
        return scale.getView().getZoom();
    }

    graph.geom.Point locate(graph.base.NodeHandle handle) {
        return scale.project(handle, anchor.getCenter());
    }

    graph.geom.OrientedRectangle computeBounds() {
        ViewCanvas canvas = node.getCanvas();
        return mode.computeBounds(anchor.copy(), canvas, canvas.getPrimaryContext(), canvas.getSecondaryContext(), lastAngle);
    }

    void updateAngle() {
        lastAngle = mode.computeAngle(anchor, node.getCanvas(), lastAngle, (byte) 2);
    }
}
