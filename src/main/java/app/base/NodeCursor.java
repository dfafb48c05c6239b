/*
 * Walks a list of nodes: next returns the current node and advance moves on.
 */
package app.base;

import java.util.List;

public class NodeCursor {
    private final List nodes;
    private int index;

    public NodeCursor(List nodes) {
        this.nodes = nodes;
    }

    public boolean hasNext() {
        return index < nodes.size();
    }

    public Node next() {
        return (Node) nodes.get(index);
    }

    public void advance() {
        index++;
    }
}
