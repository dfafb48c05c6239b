/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.output;

/**
 * Writes the object of a WriteEvent as GraphML and marks the event handled.
 */
public interface OutputHandler {
    void handleWrite(WriteEvent event) throws WriteException;
}
