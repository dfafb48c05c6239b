/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

/**
 * The settings a layouter places nodes by.
 */
public interface LayoutSettings {
    /**
     * The distance between neighbouring nodes.
     */
    double getSpacing();
}
