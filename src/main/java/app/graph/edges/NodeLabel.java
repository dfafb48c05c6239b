/*
 * The text label of one node of a GraphEditor. Its text changes only through the editor, which
 * reports the change.
 */
package app.graph.edges;

import app.base.Node;

public class NodeLabel {
    private final Node node;
    private String text;

    NodeLabel(Node node, String text) {
        this.node = node;
        this.text = text;
    }

    public Node getNode() {
        return node;
    }

    public String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }
}
