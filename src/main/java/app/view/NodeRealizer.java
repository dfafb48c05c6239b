/*
 * Draws one node as a box: it knows the box's centre and size. Edge realizers read the centre as
 * the place their path starts or ends and cut the path at the box's border.
 */
package app.view;

import java.awt.geom.Rectangle2D;

import app.base.Node;

public class NodeRealizer {
    private final Rectangle2D box;

    /**
     * Creates the realizer of a box of the given size around the centre (x, y).
     */
    public NodeRealizer(double x, double y, double width, double height) {
        box = new Rectangle2D.Double(x - width / 2, y - height / 2, width, height);
    }

    /**
     * Returns the x coordinate of the centre of the node this realizer draws.
     */
    public double getX(Node n) {
        return box.getCenterX();
    }

    /**
     * Returns the y coordinate of the centre of the node this realizer draws.
     */
    public double getY(Node n) {
        return box.getCenterY();
    }

    /**
     * Returns the box of the node.
     */
    public Rectangle2D getBox() {
        return box;
    }
}
