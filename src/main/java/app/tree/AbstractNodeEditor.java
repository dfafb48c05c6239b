/*
 * Makes the realizer that edits one node of a GraphEditor.
 */
package app.tree;

import app.base.Node;
import app.graph.edges.GraphEditor;
import app.view.NodeRealizer;

abstract class AbstractNodeEditor {
    final GraphEditor editor;

    AbstractNodeEditor(GraphEditor editor) {
        this.editor = editor;
    }

    abstract NodeRealizer createNodeEditor(GraphEditor editor, Node leaf);
}
