/*
 * Draws a tree row: a node's row shows its label in the GraphEditor that owns it.
 */
package app.tree;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

import app.base.Node;
import app.graph.edges.GraphEditor;

public class NodeCellRenderer extends DefaultTreeCellRenderer {

    public NodeCellRenderer() {
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
            boolean expanded, boolean leaf, int row, boolean hasFocus) {
        if (value instanceof Node && ((Node) value).getOwner() instanceof GraphEditor) {
            Node nd = (Node) value;
            value = ((GraphEditor) nd.getOwner()).getLabel(nd);
        }
        return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }
}
