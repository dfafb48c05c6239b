/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.io.graphml.output;

/**
 * One object handed to an OutputHandler with the writer to write it to.
 */
public class WriteEvent {
    private final Object item;
    private final XmlWriter writer;
    private boolean handled;

    public WriteEvent(Object item, XmlWriter writer) {
        this.item = item;
        this.writer = writer;
    }

    public Object getItem() {
        return item;
    }

    public XmlWriter getWriter() {
        return writer;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    public boolean isHandled() {
        return handled;
    }
}
