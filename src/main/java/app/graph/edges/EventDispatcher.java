/*
 * Hands the tool events of one view to its tools. Adding a tool attaches it to the view, this
 * dispatcher and the frame. While dispatching is on, each event goes to every tool that accepts
 * it, in the order the tools were added. While it is off, events are held back; turning it on
 * again hands the held events on, and flush drops them.
 */
package app.graph.edges;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    private final InteractiveView view;
    private final ViewFrame frame;
    private final List tools = new ArrayList();
    private final List held = new ArrayList();
    private boolean dispatching = true;

    public EventDispatcher(InteractiveView view, ViewFrame frame) {
        this.view = view;
        this.frame = frame;
    }

    public void addTool(EventTool tool) {
        tools.add(tool);
        tool.attach(view, this, frame);
    }

    public void dispatch(ToolEvent event) {
        if (!dispatching) {
            held.add(event);
            return;
        }
        for (int i = 0; i < tools.size(); ++i) {
            EventTool tool = (EventTool) tools.get(i);
            if (tool.acceptsEvent(event)) {
                tool.processEvent(event);
            }
        }
    }

    public boolean isDispatching() {
        return dispatching;
    }

    public void setDispatching(boolean dispatching) {
        this.dispatching = dispatching;
        while (this.dispatching && !held.isEmpty()) {
            dispatch((ToolEvent) held.remove(0));
        }
    }

    /**
     * Drops the events held back while dispatching was off.
     */
    public void flush() {
        held.clear();
    }
}
