/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.input;

public class ReadException extends Exception {
    public ReadException(String message) {
        super(message);
    }
}
