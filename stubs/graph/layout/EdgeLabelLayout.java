/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.geom.Rectangle2D;

/**
 * The box a label of an edge takes.
 */
public class EdgeLabelLayout {
    private final Rectangle2D box;

    public EdgeLabelLayout(Rectangle2D box) {
        this.box = box;
    }

    public Rectangle2D getBox() {
        return box;
    }
}
