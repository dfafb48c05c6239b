/*
 * The element model of the parameters of a graph context.
 */
package app.graph.edges;

class ParameterModel implements ElementModel {
    final GraphContext context;

    ParameterModel(GraphContext context) {
        this.context = context;
    }
}
