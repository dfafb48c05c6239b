/*
 * A tool that an EventDispatcher drives: it is attached to a view when it is added, and it is
 * handed the tool events it accepts.
 */
package app.graph.edges;

import java.awt.Cursor;

public interface EventTool {

    /**
     * Tells whether the tool wants the given event.
     */
    boolean acceptsEvent(ToolEvent event);

    /**
     * Handles an event the tool has accepted.
     */
    void processEvent(ToolEvent event);

    /**
     * Called by the dispatcher the tool is added to.
     */
    void attach(InteractiveView view, EventDispatcher dispatcher, ViewFrame frame);

    /**
     * Tells whether the given point lies on the tool.
     */
    boolean containsPoint(double x, double y);

    /**
     * The cursor to show for the given event, or null for none.
     */
    Cursor getCursor(ToolEvent event);
}
