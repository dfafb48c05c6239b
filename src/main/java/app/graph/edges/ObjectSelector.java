/*
 * Fills the coordinator with the nodes reached from the selection by repeatedly applying the
 * model's toTreeNode mapping, each pass feeding the previous pass's results back in. The selected
 * nodes are added too when includeSource is set. Then every edge whose two ends are both in the
 * collected set is gathered, and both sets go to the coordinator in one setContent call.
 */
package app.graph.edges;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Controller that collects the nodes reached from the selection by
 * repeatedly applying the canvas model's <code>toTreeNode</code> mapping,
 * together with all edges between the collected nodes.
 * <p>
 * If <code>includeSource</code> is set the selected
 * nodes are added to the results as well.
 * </p>
 */
public class ObjectSelector extends DelegatingController {

    /**
     * Flag that indicates whether the selected nodes should be included.
     */
    private boolean includeSource = true;

    public ObjectSelector(GraphDocument document) {
        this(document, document.getSelection());
    }

    public ObjectSelector(GraphDocument document, graph.support.Selection selection) {
        // The target document is the selection's owner, cast to GraphDocument.
        this(document, selection, (GraphDocument) selection.getOwner());
    }

    public ObjectSelector(GraphDocument document, graph.support.Selection selection, GraphDocument target) {
        super(document, selection, target);
    }

    /**
     * Gets the flag that indicates whether the source nodes should be included.
     */
    public boolean isIncludeSource() {
        return includeSource;
    }

    /**
     * Sets the flag that indicates whether the source nodes should be included.
     */
    public void setIncludeSource(boolean flag) {
        includeSource = flag;
    }

    protected void buildContent() {
        // An empty selection, or a canvas without a model, leaves the coordinator's content
        // untouched.
        if (!selection.isEmpty()) {
            GraphDocument canvas = getCanvas();
            graph.view.hierarchy.TreeModel tree = canvas.getModel();
            if (tree != null) {
                Set nodes = new HashSet();
                Set edges = new HashSet();
                if (isIncludeSource()) {
                    nodes.addAll(selection);
                }
                // follow the model mapping level by level until no further nodes are found
                Set currentLevel = new HashSet();
                Set nextLevel = new HashSet();
                currentLevel.addAll(selection);
                // For example, with the selection {a}, toTreeNode(a) = b and toTreeNode(b) = null:
                // the first pass adds b, the second yields only null, which is removed. The loop
                // then stops with {a, b} when includeSource is set.
                while (!currentLevel.isEmpty()) {
                    for (Iterator cit = currentLevel.iterator(); cit.hasNext(); ) {
                        graph.base.Node mappedNode = (graph.base.Node) cit.next();
                        nextLevel.add(tree.toTreeNode(mappedNode));
                    }
                    // A null mapping ends a chain; removing it keeps null out of the result and
                    // lets the level become empty.
                    nextLevel.remove(null);
                    nodes.addAll(nextLevel);
                    currentLevel.clear();
                    // The two sets are swapped rather than reallocated; the cleared one becomes
                    // the next level to fill.
                    Set tmp = currentLevel;
                    currentLevel = nextLevel;
                    nextLevel = tmp;
                }

                // add all edges that are incident
                for (Iterator nit = nodes.iterator(); nit.hasNext(); ) {
                    graph.base.Node node = (graph.base.Node) nit.next();
                    for (graph.base.EdgeCursor ait = node.edges(); ait.ok(); ait.next()) {
                        graph.base.Edge edge = ait.edge();
                        graph.base.Node other = edge.opposite(node);
                        // only add edges if the opposite node is also in the result
                        if (nodes.contains(other)) {
                            edges.add(edge);
                        }
                    }
                }

                coordinator.setContent(nodes, edges);
            }
        }
    }
}
