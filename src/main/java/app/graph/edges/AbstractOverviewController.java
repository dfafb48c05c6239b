/*
 * Defines the refresh cycle for controllers that fill a document. Within one beginUpdate/endUpdate
 * pair the document is prepared, the subclass builds its content, and a layout runs with the
 * current settings. After the update closes, pending updates of interactive views are cleared and
 * every view is updated. Subclasses supply the documents, the content building, and the node and
 * edge mappings.
 */
package app.graph.edges;

import graph.base.ElementCursor;
import graph.layout.LayoutSettings;
import graph.layout.SettingsLayouter;
import graph.layout.impl.DefaultLayoutSettings;

/**
 * Base class for controllers that build the content of a document
 * and lay it out with configurable layout settings.
 */
public abstract class AbstractOverviewController {

    /**
     * The settings for this instance.
     */
    private LayoutSettings settings;

    /**
     * Creates a new instance of AbstractOverviewController.
     */
    protected AbstractOverviewController() {
        // createDefaultSettings is called here, before any subclass constructor body has run, so
        // an override must not depend on subclass fields.
        settings = createDefaultSettings();
    }

    /**
     * Gets the settings that are used to lay out the document after its
     * content has been built.
     */
    public LayoutSettings getSettings() {
        return settings;
    }

    /**
     * Sets the settings that are used to lay out the document after its
     * content has been built.
     */
    public void setSettings(LayoutSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns the default settings of this controller.
     */
    protected LayoutSettings createDefaultSettings() {
        DefaultLayoutSettings defaults = new DefaultLayoutSettings();
        defaults.setIncremental(true);
        defaults.setSpacing(5.0d);
        defaults.setRespectBounds(true);
        defaults.setCompact(true);
        return defaults;
    }

    /**
     * Prepares the document, builds its content and applies the settings
     * within one update of the document, then updates all views of the document.
     */
    public void refresh() {
        GraphDocument document = getDocument();
        document.beginUpdate();
        // The finally block makes sure endUpdate is called even if preparing, building or laying
        // out throws. clearPendingChanges runs only after a normal finish.
        try {
            prepare(document);
            buildContent();
            applySettings();
        } finally {
            document.endUpdate();
        }
        clearPendingChanges();
    }

    /**
     * Applies the configured settings to the graph structure that has been created in
     * {@link #buildContent()}, unless there are no settings or the document is empty.
     */
    protected void applySettings() {
        LayoutSettings settings = getSettings();
        // Setting the settings to null turns layout off entirely; an empty document is skipped as
        // well.
        if (settings != null) {
            GraphDocument document = getDocument();
            if (!document.isEmpty()) {
                runLayout(document, settings);
            }
        }
    }

    /**
     * Runs a layout with the given settings on the given document.
     *
     * @param document the document to lay out.
     * @param settings the layout settings.
     */
    void runLayout(GraphDocument document, LayoutSettings settings) {
        LayoutExecutor executor = new LayoutExecutor();
        // When reached from refresh, this layout runs while the document's update is still open.
        executor.setAnimated(true);
        executor.execute(document, new SettingsLayouter(settings));
    }

    /**
     * Clears the pending updates of all interactive views of the document
     * and updates every view of the document.
     */
    protected void clearPendingChanges() {
        GraphDocument document = getDocument();
        ElementCursor it = document.getViews();
        // The cursor advances only after the current view is handled. Every view gets updateView,
        // and only InteractiveView instances first drop their pending updates.
        while (it.ok()) {
            DocumentView view = (DocumentView) it.current();
            if (view instanceof InteractiveView) {
                ((InteractiveView) view).clearPendingUpdates();
            }
            view.updateView();
            it.next();
        }
    }

    public abstract GraphDocument getCanvas();

    public abstract GraphDocument getDocument();

    protected abstract void buildContent();

    public abstract graph.base.Node toModelNode(graph.base.Node node);

    public abstract graph.base.Node toViewNode(graph.base.Node node);

    public abstract graph.base.Edge toModelEdge(graph.base.Edge edge);

    public abstract graph.base.Edge toViewEdge(graph.base.Edge edge);

    /**
     * Prepares the document in {@link #refresh()} before its content is built.
     */
    void prepare(GraphDocument document) {
        // Subclasses extend this step; DelegatingController, for example, also resets its
        // coordinator here.
        document.prepareUpdate();
    }
}
