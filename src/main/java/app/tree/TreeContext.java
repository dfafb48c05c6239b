/*
 * Ties a graph to the trees that show it. The context listens to the graph (GraphEventHandler) and,
 * for a GraphEditor, to its properties (NodeChangeListener), and fires GraphNodeEvents to its
 * GraphEventListeners. A graph event carries no tree detail, so rebuildTree compares the nodes the
 * context last knew with the graph and reports the nodes removed and inserted since.
 */
package app.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.base.ChildCursor;
import app.base.Graph;
import app.base.Node;
import app.graph.edges.GraphEditor;

public class TreeContext {
    /**
     * The context made for each graph.
     */
    private static final Map contexts = new HashMap();

    private final Graph graph;
    private final List listeners = new ArrayList();
    /**
     * The nodes of the graph as last reported, in tree order (each node before its members).
     */
    private List known;

    public TreeContext(Graph graph) {
        this.graph = graph;
        known = treeOrder(graph);
        contexts.put(graph, this);
        graph.addGraphListener(new GraphEventHandler(this));
        if (graph instanceof GraphEditor) {
            ((GraphEditor) graph).addGraphPropertyListener(new NodeChangeListener());
        }
    }

    /**
     * Returns the context made for the graph, or null.
     */
    public static TreeContext forGraph(Graph graph) {
        return (TreeContext) contexts.get(graph);
    }

    /**
     * Reports the nodes that left the graph since the last rebuild, members before their group
     * node, then the nodes that came in, group nodes before their members.
     */
    public static void rebuildTree(TreeContext ctx) {
        List now = treeOrder(ctx.graph);
        Set nowSet = new HashSet(now);
        Set knownSet = new HashSet(ctx.known);
        for (int i = ctx.known.size() - 1; i >= 0; --i) {
            Node nd = (Node) ctx.known.get(i);
            if (!nowSet.contains(nd)) {
                ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.NODES_REMOVED, nd.getParent(), nd));
            }
        }
        for (int i = 0; i < now.size(); ++i) {
            Node nd = (Node) now.get(i);
            if (!knownSet.contains(nd)) {
                ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.NODES_INSERTED, nd.getParent(), nd));
            }
        }
        ctx.known = now;
    }

    private static List treeOrder(Graph g) {
        List nodes = new ArrayList();
        addTreeOrder(g, nodes);
        return nodes;
    }

    private static void addTreeOrder(Graph g, List nodes) {
        for (ChildCursor cursor = g.getChildren(); cursor.hasNext(); cursor.advance()) {
            Node nd = cursor.next();
            nodes.add(nd);
            if (nd.getGroup() != null) {
                addTreeOrder(nd.getGroup(), nodes);
            }
        }
    }

    public void fire(GraphNodeEvent e) {
        Object[] list = listeners.toArray();
        for (int i = 0; i < list.length; ++i) {
            ((GraphEventListener) list[i]).handleEvent(e);
        }
    }

    public void addGraphEventListener(GraphEventListener listener) {
        listeners.add(listener);
    }

    public void removeGraphEventListener(GraphEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells whether the node is a group node, one with a group of members.
     */
    public boolean isGroupNode(Node node) {
        return node.getGroup() != null;
    }

    /**
     * Tells whether the node stands for a group in the tree; the same test as isGroupNode.
     */
    public boolean isGroup(Node node) {
        return isGroupNode(node);
    }

    public Graph getGraph() {
        return graph;
    }

    /**
     * Returns the graph when it is a GraphEditor, else null.
     */
    public GraphEditor getGraphEditor() {
        return graph instanceof GraphEditor ? (GraphEditor) graph : null;
    }
}
