/*
 * An event for the view's tools: a type (the java.awt.event.MouseEvent ids, e.g. 500 for
 * MOUSE_CLICKED, 506 for MOUSE_DRAGGED), the mouse button, and the object it comes from.
 */
package app.graph.edges;

import java.util.EventObject;

public class ToolEvent extends EventObject {
    private final int type;
    private final int button;

    public ToolEvent(Object source, int type, int button) {
        super(source);
        this.type = type;
        this.button = button;
    }

    public int getType() {
        return type;
    }

    public int getButton() {
        return button;
    }
}
