/*
 * An overview controller whose content comes from a selection of nodes. It holds that selection
 * for the subclass that builds the content, and the kind byte its subclass passes.
 */
package app.graph.edges;

/**
 * Base class for controllers that build their content from a selection.
 */
abstract class SelectionBasedController extends AbstractOverviewController {

    /**
     * The kind of controller, as its subclass gives it (DelegatingController passes 1).
     */
    final byte kind;

    /**
     * The selection the content is built from.
     */
    graph.support.Selection selection;

    /**
     * Creates a new instance of SelectionBasedController of the given kind.
     */
    SelectionBasedController(byte kind) {
        this.kind = kind;
    }
}
