/*
 * Tells a GraphPropertyListener that a property of a GraphEditor changed: its name, the object it
 * belongs to (the value), and the old and new settings.
 */
package app.graph.edges;

import java.util.EventObject;

public class GraphPropertyEvent extends EventObject {
    private final String propertyName;
    private final Object value;
    private final Object oldValue;
    private final Object newValue;

    public GraphPropertyEvent(GraphEditor graph, String propertyName, Object value, Object oldValue,
            Object newValue) {
        super(graph);
        this.propertyName = propertyName;
        this.value = value;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public GraphEditor getGraph() {
        return (GraphEditor) getSource();
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }

    public Object getNewValue() {
        return newValue;
    }
}
