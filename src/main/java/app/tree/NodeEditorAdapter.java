/*
 * Hands node editor creation to a NodeEditorFactory, passing the editor and leaf through
 * unchanged; the editor also goes to the superclass.
 */
package app.tree;

import app.base.Node;
import app.graph.edges.GraphEditor;
import app.view.NodeRealizer;

class NodeEditorAdapter extends AbstractNodeEditor {
    private final NodeEditorFactory factory;

    NodeEditorAdapter(NodeEditorFactory factory, GraphEditor editor) {
        super(editor);
        this.factory = factory;
    }

    NodeRealizer createNodeEditor(GraphEditor editor, Node leaf) {
        return factory.createNodeEditor(editor, leaf);
    }
}
