/*
 * Draws a tree row: a node's row shows its label, the text Node.toString gives.
 */
package app.tree;

import javax.swing.tree.DefaultTreeCellRenderer;

public class NodeCellRenderer extends DefaultTreeCellRenderer {

    public NodeCellRenderer() {
    }
}
