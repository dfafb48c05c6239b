/*
 * The element model of one node item.
 */
package app.graph.edges;

class NodeModel implements ElementModel {
    final GraphItem node;

    NodeModel(GraphItem node) {
        this.node = node;
    }
}
