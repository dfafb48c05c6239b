/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.input;

/**
 * Turns a GraphML element handed to it into an object, through the event's result.
 */
public interface InputHandler {
    void handleRead(ReadEvent event) throws ReadException;
}
