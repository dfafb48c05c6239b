/*
 * A document holding a graph of graph.base nodes and edges, a selection of its nodes, an optional
 * tree model over its nodes and the views that show it. Every change is passed to the views.
 */
package app.graph.edges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import graph.base.Edge;
import graph.base.ElementCursor;
import graph.base.ListCursor;
import graph.base.Node;
import graph.support.Selection;
import graph.view.hierarchy.TreeModel;

public class GraphDocument {
    final List nodes = new ArrayList();
    final List edges = new ArrayList();
    final List views = new ArrayList();
    private final Selection selection = new Selection(this);
    private TreeModel model;
    /**
     * Open beginUpdate calls not yet closed by endUpdate.
     */
    private int updateDepth;
    private Object state;
    /**
     * The place of each node, as the last layout gave it.
     */
    private Map places = new HashMap();

    public Node createNode() {
        Node node = new Node();
        nodes.add(node);
        changed(node);
        return node;
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        edges.add(edge);
        changed(edge);
        return edge;
    }

    /**
     * Removes the node and its edges.
     */
    public void removeNode(Node node) {
        for (graph.base.EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
            removeEdge(ec.edge());
        }
        if (nodes.remove(node)) {
            selection.remove(node);
            changed(node);
        }
    }

    public void removeEdge(Edge edge) {
        if (edges.remove(edge)) {
            edge.detach();
            changed(edge);
        }
    }

    public List getNodes() {
        return nodes;
    }

    public List getEdges() {
        return edges;
    }

    public boolean isEmpty() {
        return nodes.isEmpty();
    }

    public Selection getSelection() {
        return selection;
    }

    public TreeModel getModel() {
        return model;
    }

    public void setModel(TreeModel model) {
        this.model = model;
    }

    public void beginUpdate() {
        updateDepth++;
    }

    public void endUpdate() {
        updateDepth--;
    }

    public boolean isUpdating() {
        return updateDepth > 0;
    }

    /**
     * Readies the document for new content: the old selection no longer applies.
     */
    public void prepareUpdate() {
        selection.clear();
    }

    public Map getPlaces() {
        return places;
    }

    public void setPlaces(Map places) {
        this.places = places;
    }

    public ElementCursor getViews() {
        return new ListCursor(views);
    }

    /**
     * Takes the given view state as the document's current one.
     */
    public void restore(Object state) {
        this.state = state;
    }

    public Object getState() {
        return state;
    }

    private void changed(Object element) {
        for (int i = 0; i < views.size(); ++i) {
            ((DocumentView) views.get(i)).documentChanged(element);
        }
    }
}
