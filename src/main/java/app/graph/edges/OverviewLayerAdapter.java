/*
 * Exposes an OverviewLayer as an OverviewPainter by forwarding the overview lookup and both paint
 * calls to the layer unchanged.
 */
package app.graph.edges;

import java.awt.Graphics2D;

final class OverviewLayerAdapter implements OverviewPainter {

    private final OverviewLayer owner;

    OverviewLayerAdapter(OverviewLayer owner) {
        this.owner = owner;
    }

    public Overview getOverview() {
        return owner.getOverview();
    }

    public void paintCell(Graphics2D g, ViewCanvas canvas) {
        owner.paintCell(g, canvas);
    }

    public void paintFrame(Graphics2D g, ViewFrame frame) {
        owner.paintFrame(g, frame);
    }

}
