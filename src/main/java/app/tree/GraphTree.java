/*
 * A JTree built over a TreeContext, by default through a GraphTreeModel, with a
 * GraphSelectionModel and a node cell renderer. disposeModels detaches and disposes both
 * graph-backed models.
 */
package app.tree;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

import app.graph.edges.GraphEditor;

/**
 * Displays hierarchical graphs as tree structures.
 *
 * @see GraphTreeModel
 */
public class GraphTree extends JTree {


    public GraphTree(TreeContext context) {
        this(context, new GraphTreeModel(context));
    }

    public GraphTree(TreeContext context, TreeModel treeModel) {
        super(treeModel);
        setLargeModel(true);
        setSelectionModel(new GraphSelectionModel(context));
        setCellRenderer(new NodeCellRenderer());
        // Cell editing is turned on only when the context's graph editor is a GraphEditor.
        if (context.getGraphEditor() instanceof GraphEditor) {
            setEditable(true);
            setCellEditor(new DefaultTreeCellEditor(this, new DefaultTreeCellRenderer()));
        }
    }

    public void disposeModels() {
        if (getModel() instanceof GraphTreeModel) {
            GraphTreeModel model = (GraphTreeModel) getModel();
            // The tree switches to an empty model before the old one is disposed, so it no longer
            // points at a disposed model; the selection model is swapped the same way.
            setModel(new DefaultTreeModel(null));
            model.dispose();
        }
        if (getSelectionModel() instanceof GraphSelectionModel) {
            GraphSelectionModel model = (GraphSelectionModel) getSelectionModel();
            setSelectionModel(new DefaultTreeSelectionModel());
            model.dispose();
        }
    }
}
