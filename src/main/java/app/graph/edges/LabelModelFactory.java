/*
 * Builds element models for nodes, paths and parameters, creating a new object on every call.
 * getHelper returns the one HelperModel created with the factory each time. The superclass
 * receives null.
 */
package app.graph.edges;

class LabelModelFactory extends ModelFactory {
    private final HelperModel helper = new HelperModel();

    LabelModelFactory() {
        super(null);
    }

    ElementModel createNodeModel(GraphItem node) {
        return new NodeModel(node);
    }

    ElementModel createPathModel(GraphItem edge2, GraphItem edge) {
        return new PathModel(edge2, edge);
    }

    ElementModel createParameterModel(GraphContext model) {
        return new ParameterModel(model);
    }

    ElementModel getHelper() {
        return this.helper;
    }
}
