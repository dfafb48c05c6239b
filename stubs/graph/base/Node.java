/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.base;

import java.util.ArrayList;
import java.util.List;

/**
 * A node; it knows the edges made with it.
 */
public class Node implements Entity {
    final List edges = new ArrayList();

    public EdgeCursor edges() {
        return new ListCursor(edges);
    }
}
