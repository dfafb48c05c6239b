/*
 * Puts copies of model nodes and edges into a document and keeps, both ways, which model element
 * each copy stands for. reset takes the copies out again and forgets them.
 */
package app.graph.edges;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import graph.base.Edge;
import graph.base.Node;
import graph.support.Selection;

/**
 * Maps the nodes and edges of a model document to their copies in a view document.
 */
class GraphCoordinator {

    /**
     * The model document, whose nodes and edges are copied.
     */
    final GraphDocument canvas;

    /**
     * The document that is filled with the copies.
     */
    final GraphDocument document;

    private final Map viewToModelNode = new HashMap();
    private final Map modelToViewNode = new HashMap();
    private final Map viewToModelEdge = new HashMap();
    private final Map modelToViewEdge = new HashMap();

    /**
     * Creates a coordinator that fills the document from the target, the selection's owner.
     */
    GraphCoordinator(GraphDocument document, Selection selection, GraphDocument target) {
        this.document = document;
        this.canvas = target;
    }

    /**
     * Puts a copy of each given model node, and of each given model edge between them, into the
     * document.
     */
    void setContent(Set nodes, Set edges) {
        for (Iterator it = nodes.iterator(); it.hasNext(); ) {
            Node node = (Node) it.next();
            Node view = document.createNode();
            viewToModelNode.put(view, node);
            modelToViewNode.put(node, view);
        }
        for (Iterator it = edges.iterator(); it.hasNext(); ) {
            Edge edge = (Edge) it.next();
            Edge view = document.createEdge(toViewNode(edge.source()), toViewNode(edge.target()));
            viewToModelEdge.put(view, edge);
            modelToViewEdge.put(edge, view);
        }
    }

    /**
     * Takes the copies made by the last setContent out of the document and forgets them.
     */
    void reset() {
        for (Iterator it = viewToModelEdge.keySet().iterator(); it.hasNext(); ) {
            document.removeEdge((Edge) it.next());
        }
        for (Iterator it = viewToModelNode.keySet().iterator(); it.hasNext(); ) {
            document.removeNode((Node) it.next());
        }
        viewToModelNode.clear();
        modelToViewNode.clear();
        viewToModelEdge.clear();
        modelToViewEdge.clear();
    }

    Node toModelNode(Node view) {
        return (Node) viewToModelNode.get(view);
    }

    Node toViewNode(Node model) {
        return (Node) modelToViewNode.get(model);
    }

    Edge toModelEdge(Edge view) {
        return (Edge) viewToModelEdge.get(view);
    }

    Edge toViewEdge(Edge model) {
        return (Edge) modelToViewEdge.get(model);
    }
}
