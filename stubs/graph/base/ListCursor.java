/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cursor over a copy of a collection, usable as a node, edge or element cursor.
 */
public class ListCursor implements NodeCursor, EdgeCursor, ElementCursor {
    private final List items;
    private int index;

    public ListCursor(Collection items) {
        this.items = new ArrayList(items);
    }

    public boolean ok() {
        return index < items.size();
    }

    public void next() {
        index++;
    }

    public Object current() {
        return items.get(index);
    }

    public Node node() {
        return (Node) current();
    }

    public Edge edge() {
        return (Edge) current();
    }
}
