/*
 * A node of a Graph. It knows the graph that owns it (null once removed), the graph or group it
 * stands in, and, for a group node, its own group of members.
 */
package app.base;

public class Node {
    Graph owner;
    final Graph parent;
    Group group;
    private boolean hidden;

    Node(Graph owner, Graph parent) {
        this.owner = owner;
        this.parent = parent;
    }

    public Graph getOwner() {
        return owner;
    }

    /**
     * Returns the graph this node stands in directly: its owner for a top-level node, else the
     * group holding it.
     */
    public Graph getParent() {
        return parent;
    }

    /**
     * Returns the group of members of a group node, or null for a leaf.
     */
    public Group getGroup() {
        return group;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Returns the node's label in its owner, the text a tree row shows and starts editing from.
     */
    public String toString() {
        return owner == null ? "" : owner.getLabel(this);
    }
}
