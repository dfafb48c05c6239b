/*
 * Implements the controller's document access and its node and edge mappings by forwarding
 * everything to one GraphCoordinator built from the two documents and the selection. getCanvas and
 * getDocument return the coordinator's fields, so subclasses build content against the same
 * objects the coordinator maps. Each refresh resets the coordinator after the document is
 * prepared.
 */
package app.graph.edges;

/**
 * Base class for controllers that delegate the mapping between
 * nodes and edges to a <code>GraphCoordinator</code>.
 */
abstract class DelegatingController extends SelectionBasedController {

    /**
     * The coordinator implementation.
     */
    final GraphCoordinator coordinator;

    /**
     * Creates a new instance of DelegatingController.
     *
     * @param document  the first document passed to the coordinator
     * @param selection the selection passed to the coordinator
     * @param target    the second document passed to the coordinator
     */
    DelegatingController(GraphDocument document, graph.support.Selection selection, GraphDocument target) {
        super((byte) 1);
        this.selection = selection;
        coordinator = new GraphCoordinator(document, selection, target);
    }

    public GraphDocument getCanvas() {
        return coordinator.canvas;
    }

    public GraphDocument getDocument() {
        return coordinator.document;
    }

    public graph.base.Node toModelNode(graph.base.Node node) {
        return coordinator.toModelNode(node);
    }

    public graph.base.Node toViewNode(graph.base.Node node) {
        return coordinator.toViewNode(node);
    }

    public graph.base.Edge toModelEdge(graph.base.Edge edge) {
        return coordinator.toModelEdge(edge);
    }

    public graph.base.Edge toViewEdge(graph.base.Edge edge) {
        return coordinator.toViewEdge(edge);
    }

    void prepare(GraphDocument document) {
        super.prepare(document);
        // The base preparation runs first and the coordinator is reset afterwards, both before
        // buildContent fills it again.
        coordinator.reset();
    }
}
