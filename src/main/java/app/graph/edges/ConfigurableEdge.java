/*
 * An edge realizer whose behaviour comes from a named set of handlers, a ModelBinding, that the
 * one ModelRegistry attaches to it. A new edge starts with the registry's default binding.
 */
package app.graph.edges;

public class ConfigurableEdge extends EdgeRealizer {
    private ModelBinding binding = ModelRegistry.INSTANCE.getDefaultBinding();

    /**
     * Returns the registry that attaches handler sets to configurable edges.
     */
    public static ModelRegistry getModelRegistry() {
        return ModelRegistry.INSTANCE;
    }

    static ModelBinding getBinding(ConfigurableEdge edge) {
        return edge.binding;
    }

    static void setBinding(ConfigurableEdge edge, ModelBinding binding) {
        edge.binding = binding;
    }

    /**
     * Brings the edge up to date after its binding changed.
     */
    public void refresh() {
        notifyChanged();
    }
}
