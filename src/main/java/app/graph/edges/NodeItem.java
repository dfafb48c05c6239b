/*
 * An item shown on a canvas that node layouts are made for.
 */
package app.graph.edges;

class NodeItem {
    private final ViewCanvas canvas;

    NodeItem(ViewCanvas canvas) {
        this.canvas = canvas;
    }

    ViewCanvas getCanvas() {
        return canvas;
    }
}
