/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.input;

import org.w3c.dom.Node;

/**
 * One DOM node handed to an InputHandler, and the object a handler made of it.
 */
public class ReadEvent {
    private final Node node;
    private Object result;

    public ReadEvent(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
