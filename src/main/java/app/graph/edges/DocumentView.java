/*
 * A view of a GraphDocument. A change of the document marks the view stale until updateView
 * brings it up to date.
 */
package app.graph.edges;

public class DocumentView {
    final GraphDocument document;
    private boolean stale;

    /**
     * Creates a view and registers it with the document.
     */
    public DocumentView(GraphDocument document) {
        this.document = document;
        document.views.add(this);
    }

    public GraphDocument getDocument() {
        return document;
    }

    /**
     * Called by the document for each changed element.
     */
    void documentChanged(Object element) {
        stale = true;
    }

    public boolean isStale() {
        return stale;
    }

    public void updateView() {
        stale = false;
    }
}
