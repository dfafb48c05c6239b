/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.geom.Rectangle2D;

/**
 * The box a node takes.
 */
public class NodeLayout {
    private final Rectangle2D bounds;

    public NodeLayout(Rectangle2D bounds) {
        this.bounds = bounds;
    }

    public Rectangle2D getBounds() {
        return bounds;
    }
}
