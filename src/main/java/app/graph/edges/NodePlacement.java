/*
 * An item together with the point it is placed at.
 */
package app.graph.edges;

class NodePlacement {
    private final Object item;
    private final double x;
    private final double y;

    NodePlacement(Object item, double x, double y) {
        this.item = item;
        this.x = x;
        this.y = y;
    }

    Object getItem() {
        return item;
    }

    double getX() {
        return x;
    }

    double getY() {
        return y;
    }
}
