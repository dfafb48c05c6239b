/*
 * Base class of the view's tools. reset returns a tool to its idle state before it handles an
 * event; this base keeps no state of its own, so its reset does nothing, and a tool that keeps
 * state between events overrides it to clear that state.
 */
package app.graph.edges;

public abstract class AbstractTool {

    /**
     * Returns the tool to its idle state.
     */
    public void reset() {
    }
}
