/*
 * Paints an overview: a view cell and a frame; names the overview it paints.
 */
package app.graph.edges;

import java.awt.Graphics2D;

public interface OverviewPainter {
    Overview getOverview();

    void paintCell(Graphics2D g, ViewCanvas canvas);

    void paintFrame(Graphics2D g, ViewFrame frame);
}
