/*
 * Declares two painting passes, a main paint and an overlay, each given the graphics context and
 * the view graph.
 */
package app.graph.edges;

import java.awt.Graphics2D;

public interface Painter {
    void paint(Graphics2D g, ViewGraph graph);

    void paintOverlay(Graphics2D g, ViewGraph graph);
}
