/*
 * The element model of a path between two items, from the first to the second.
 */
package app.graph.edges;

class PathModel implements ElementModel {
    final GraphItem from;
    final GraphItem to;

    PathModel(GraphItem from, GraphItem to) {
        this.from = from;
        this.to = to;
    }
}
