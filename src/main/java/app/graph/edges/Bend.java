/*
 * A point an edge path passes through, held in the bends list of its edge realizer. Its public
 * coordinates are moved directly by whoever drags it.
 */
package app.graph.edges;

public class Bend {
    final EdgeRealizer realizer;
    public double x;
    public double y;

    public Bend(EdgeRealizer realizer, double x, double y) {
        this.realizer = realizer;
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * Every bend can be dragged.
     */
    public boolean isMovable() {
        return true;
    }
}
