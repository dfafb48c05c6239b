/*
 * Paints a view cell and a frame.
 */
package app.graph.edges;

import java.awt.Graphics2D;

public interface CanvasRenderer {
    void paintCell(Graphics2D g, ViewCanvas canvas);

    void paintFrame(Graphics2D g, ViewFrame frame);
}
