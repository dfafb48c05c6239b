package app.tree;

import app.base.Node;
import app.graph.edges.GraphEditor;
import app.view.NodeRealizer;

/**
 * Creates the realizer that edits a node of a GraphEditor.
 */
public interface NodeEditorFactory {
    NodeRealizer createNodeEditor(GraphEditor editor, Node leaf);
}
