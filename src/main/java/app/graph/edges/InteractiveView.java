/*
 * A document view that a user works with: it queues the changed elements of its document as
 * pending updates and holds the tool nodes that handle its input.
 */
package app.graph.edges;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InteractiveView extends DocumentView {
    private final List pendingUpdates = new ArrayList();
    private final List nodes = new ArrayList();

    public InteractiveView(GraphDocument document) {
        super(document);
    }

    void documentChanged(Object element) {
        super.documentChanged(element);
        pendingUpdates.add(element);
    }

    public List getPendingUpdates() {
        return pendingUpdates;
    }

    public void clearPendingUpdates() {
        pendingUpdates.clear();
    }

    /**
     * Adds a tool node; the view's nodes are searched in the order they were added.
     */
    public void addNode(ToolNode node) {
        nodes.add(node);
    }

    public Iterator getNodes() {
        return nodes.iterator();
    }
}
