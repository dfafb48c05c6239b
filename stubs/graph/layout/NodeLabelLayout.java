/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.geom.Rectangle2D;

/**
 * The box a label of a node takes.
 */
public class NodeLabelLayout {
    private final Rectangle2D box;

    public NodeLabelLayout(Rectangle2D box) {
        this.box = box;
    }

    public Rectangle2D getBox() {
        return box;
    }
}
