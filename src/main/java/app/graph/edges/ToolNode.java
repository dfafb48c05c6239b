/*
 * A node in the tree of the view's input handlers: it may be enabled or not, and it knows its
 * parent (null at the top). A new node is enabled.
 */
package app.graph.edges;

public class ToolNode {
    private boolean enabled = true;
    private ToolNode parent;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public ToolNode getParent() {
        return parent;
    }

    public void setParent(ToolNode parent) {
        this.parent = parent;
    }
}
