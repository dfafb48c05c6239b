/*
 * Paints a view cell and a frame on the numbered layer it is given.
 */
package app.graph.edges;

import java.awt.Graphics2D;

public interface LayeredRenderer {
    void paintCell(Graphics2D g, int layer, ViewCanvas canvas);

    void paintFrame(Graphics2D g, int layer, ViewFrame frame);
}
