/*
 * Tells a GraphListener that a node was created in or removed from a graph.
 */
package app.base;

import java.util.EventObject;

public class GraphEvent extends EventObject {
    public static final int NODE_CREATED = 0;
    public static final int NODE_REMOVED = 1;

    private final int type;
    private final Node node;

    public GraphEvent(Graph source, int type, Node node) {
        super(source);
        this.type = type;
        this.node = node;
    }

    public int getType() {
        return type;
    }

    public Node getNode() {
        return node;
    }
}
