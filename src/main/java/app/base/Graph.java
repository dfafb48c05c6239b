/*
 * A graph of nodes grouped into a hierarchy. The graph owns every node; a node stands either at
 * the top level of the graph or in the Group of a group node. Each change is reported to the
 * graph's listeners as a GraphEvent.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    /**
     * The nodes directly under this graph, in the order they were added.
     */
    final List nodes = new ArrayList();
    private final List listeners = new ArrayList();

    /**
     * Creates a leaf node under the given group, or at the top level when the group is null.
     */
    public Node createNode(Group group) {
        return add(new Node(this, group == null ? this : group));
    }

    /**
     * Creates a group node, with an empty group of its own, under the given group or at the top
     * level when the group is null.
     */
    public Node createGroupNode(Group group) {
        Node node = new Node(this, group == null ? this : group);
        node.group = new Group(node);
        return add(node);
    }

    private Node add(Node node) {
        node.parent.nodes.add(node);
        fire(new GraphEvent(this, GraphEvent.NODE_CREATED, node));
        return node;
    }

    /**
     * Removes the node, and first the members of its group; a removed node has no owner.
     */
    public void removeNode(Node node) {
        if (node.owner != this) {
            return;
        }
        if (node.group != null) {
            while (!node.group.nodes.isEmpty()) {
                removeNode((Node) node.group.nodes.get(node.group.nodes.size() - 1));
            }
        }
        node.parent.nodes.remove(node);
        node.owner = null;
        fire(new GraphEvent(this, GraphEvent.NODE_REMOVED, node));
    }

    /**
     * Returns a cursor over the nodes directly under this graph.
     */
    public ChildCursor getChildren() {
        return new ChildCursor(new ArrayList(nodes));
    }

    /**
     * Returns the text of the node's label; a plain graph has none, so "".
     */
    public String getLabel(Node node) {
        return "";
    }

    /**
     * A graph has no name: the tree row that stands for it shows "".
     */
    public String toString() {
        return "";
    }

    public void addGraphListener(GraphListener listener) {
        listeners.add(listener);
    }

    protected void fire(GraphEvent e) {
        Object[] list = listeners.toArray();
        for (int i = 0; i < list.length; ++i) {
            ((GraphListener) list[i]).onGraphEvent(e);
        }
    }
}
