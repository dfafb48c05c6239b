/*
 * The selection model of a GraphTree. Its SelectionChangeListener passes each selection change on
 * to the GraphEditor; while paths are being added to the selection, the model is updating, and
 * the editor keeps the nodes it has selected.
 */
package app.tree;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

public class GraphSelectionModel extends DefaultTreeSelectionModel {
    private final SelectionChangeListener listener;
    private boolean updating;

    public GraphSelectionModel(TreeContext context) {
        listener = new SelectionChangeListener(this);
        addTreeSelectionListener(listener);
    }

    /**
     * Adds the paths to the selection; the editor's selection is extended, not replaced.
     */
    public void addSelectionPaths(TreePath[] paths) {
        updating = true;
        try {
            super.addSelectionPaths(paths);
        } finally {
            updating = false;
        }
    }

    /**
     * Tells whether paths are being added to the current selection.
     */
    public boolean isUpdating() {
        return updating;
    }

    public void dispose() {
        removeTreeSelectionListener(listener);
    }
}
