/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.view.hierarchy;

import java.util.HashMap;
import java.util.Map;

import graph.base.Node;

/**
 * Maps each node to its parent in a tree that a caller sets up.
 */
public class TreeModel {
    private final Map parents = new HashMap();

    public void setParent(Node node, Node parent) {
        parents.put(node, parent);
    }

    /**
     * Returns the tree parent of the node, or null.
     */
    public Node toTreeNode(Node node) {
        return (Node) parents.get(node);
    }
}
