/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.base;

public interface NodeCursor {
    boolean ok();

    void next();

    Node node();
}
