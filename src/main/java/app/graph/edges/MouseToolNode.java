/*
 * A tool node that handles mouse events. Like java.awt.event.MouseAdapter, each method does
 * nothing here; a handler overrides the ones it needs.
 */
package app.graph.edges;

import java.awt.event.MouseEvent;

public class MouseToolNode extends ToolNode {

    public void mousePressed(MouseEvent e) {
    }

    public void mouseDragged(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }
}
