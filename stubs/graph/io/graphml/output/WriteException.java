/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.output;

public class WriteException extends Exception {
    public WriteException(Throwable cause) {
        super(cause);
    }
}
