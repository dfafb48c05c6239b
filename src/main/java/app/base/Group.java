/*
 * The members of a group node. The nodes stay owned by the graph of the group node; the group only
 * holds their order.
 */
package app.base;

public class Group extends Graph {
    private final Node node;

    Group(Node node) {
        this.node = node;
    }

    /**
     * Returns the group node these members belong to.
     */
    public Node getNode() {
        return node;
    }

    public ChildCursor getChildCursor() {
        return getChildren();
    }
}
