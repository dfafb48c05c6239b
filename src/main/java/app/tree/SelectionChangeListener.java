/*
 * Mirrors tree selection changes into the GraphEditor that owns each node, so the editor's
 * selection follows the tree. Paths whose last element is not a Node, or whose node has no owner,
 * are ignored.
 */
package app.tree;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import app.base.Node;
import app.base.NodeCursor;
import app.graph.edges.GraphEditor;

/**
 * Synchronizes tree and editor selection.
 * @see GraphSelectionModel
 */
class SelectionChangeListener implements TreeSelectionListener {
    private final GraphSelectionModel owner;

    SelectionChangeListener(GraphSelectionModel owner) {
        this.owner = owner;
    }

    //~ Methods call during selection changes

    public void valueChanged(TreeSelectionEvent e) {
        TreePath[] paths = e.getPaths();

        Set editors = new HashSet();
        for (int i = 0; i < paths.length; ++i) {
            TreePath path = paths[i];
            Object last = path.getLastPathComponent();
            if (last instanceof Node) {
                Node nd = (Node)last;
                GraphEditor editor = (GraphEditor)nd.getOwner();
                if (editor == null) continue;
                // An added path whose node is already selected in the editor does nothing.
                // Otherwise, unless the selection model reports it is updating, the editor's
                // current selection is cleared first, so the tree choice replaces it.
                if (e.isAddedPath(path)) {
                    if (editor.isSelected(nd)) continue;
                    if (!owner.isUpdating()) {
                        NodeCursor cursor = editor.getSelectedNodes();
                        while (cursor.hasNext()) {
                            editor.setSelected(cursor.next(), false);
                            cursor.advance();
                        }
                    }
                    editor.setSelected(nd, true);
                    editors.add(editor);
                    continue;
                }
                // A removed path deselects its node only if the editor still has it selected.
                if (editor.isSelected(nd)) {
                    editor.setSelected(nd, false);
                    editors.add(editor);
                }
            }
        }
        // Editors are collected in a set, so each touched editor redraws once, after all paths are
        // handled.
        for (Iterator i = editors.iterator(); i.hasNext();) {
            GraphEditor editor = (GraphEditor)i.next();
            editor.updateView();
        }
    }
}
