/*
 * Intercepts selected mouse events and replays, on one MouseToolNode, the mouse gesture they come
 * from. attach keeps the view and the event dispatcher only as weak references, so the tool does
 * nothing once either has been collected. For an accepted event whose source is a MouseGesture, a
 * handler is picked from the gesture's enabled ancestors, or else from the view's nodes. Normal
 * dispatching is then switched off and flushed, and the recorded press, drag, release and click
 * are passed to that handler in time order.
 */
package app.graph.edges;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * A tool that redispatches the recorded mouse events of a gesture
 * to the first enabled mouse handler node.
 */
public class ToolEventDispatcher extends AbstractTool implements EventTool {

    /**
     * The view this instance is attached to.
     */
    WeakReference viewRef = new WeakReference(null);
    /**
     * The dispatcher this instance is attached to.
     */
    WeakReference dispatcherRef = new WeakReference(null);

    /*
    * Checks whether an event should be dispatched at all.
    */
    protected boolean isDispatchable(ToolEvent event) {
        // A click is accepted only when the button is not the first, a drag is accepted for any
        // button, and every other type is rejected.
        return event.getType() == MouseEvent.MOUSE_CLICKED && event.getButton() != MouseEvent.BUTTON1
               || event.getType() == MouseEvent.MOUSE_DRAGGED;
    }

    public boolean acceptsEvent(ToolEvent event) {
        return isDispatchable(event);
    }

    public void processEvent(ToolEvent event) {
        // reset runs for every event, dispatchable or not, before the check.
        reset();

        if (isDispatchable(event)) {
            dispatchMouseSequence(event);
        }
    }

    public void attach(InteractiveView view, EventDispatcher dispatcher, ViewFrame frame) {
        // The frame argument is not kept.
        viewRef = new WeakReference(view);
        dispatcherRef = new WeakReference(dispatcher);
    }

    public boolean containsPoint(double x, double y) {
        return false;
    }

    public Cursor getCursor(ToolEvent event) {
        return null;
    }

    protected void dispatchMouseSequence(ToolEvent event) {
        InteractiveView view = (InteractiveView) viewRef.get();
        EventDispatcher dispatcher = (EventDispatcher) dispatcherRef.get();
        // If either reference has been cleared, or attach was never called, the event is dropped
        // without effect.
        if (view != null && dispatcher != null) {
            // 1. look for the first enabled handler among the ancestors of the gesture
            Object source = event.getSource();
            if (source instanceof MouseGesture) {
                MouseGesture gesture = (MouseGesture) source;
                MouseToolNode handler = null;
                ToolNode node = gesture.getParent();
                while (node != null) {
                    // The first enabled MouseToolNode found walking up from the gesture wins, so a
                    // nearer handler hides any further up the chain.
                    if (node.isEnabled() && node instanceof MouseToolNode) {
                        handler = (MouseToolNode) node;
                        break;
                    }
                    node = node.getParent();
                }
                //2. if none was found, take the first enabled handler of the view
                if (handler == null) {
                    // Fallback search in the view's own node order; the first enabled
                    // MouseToolNode found is used.
                    Iterator nodes = view.getNodes();
                    while (nodes.hasNext()) {
                        ToolNode candidate = (ToolNode) nodes.next();
                        if (candidate.isEnabled() && candidate instanceof MouseToolNode) {
                            handler = (MouseToolNode) candidate;
                            break;
                        }
                    }
                }
                //3.redispatch event if found receiver for it
                if (handler != null) {
                    // Dispatching is turned off and the dispatcher flushed before the replay. The
                    // finally block turns dispatching back on even if a handler throws, so a
                    // failing handler cannot leave it off.
                    dispatcher.setDispatching(false);
                    dispatcher.flush();
                    try {
                        // replay the recorded events in chronological order
                        if (handler.isEnabled()) {
                            long time = 0;
                            // A later event is replayed only if its time is strictly greater than
                            // the one before it and the handler is still enabled. For example, a
                            // press at 100, drag at 100 and release at 120 replays the press and
                            // release but skips the drag. Without a press whose time is above
                            // zero, nothing is replayed.
                            if ((gesture.getPress() != null) && (gesture.getPress().getWhen() > time)) {
                                time = gesture.getPress().getWhen();
                                handler.mousePressed(gesture.getPress());

                                if (handler.isEnabled() && (gesture.getDrag() != null) && (gesture.getDrag().getWhen() > time)) {
                                    time = gesture.getDrag().getWhen();
                                    handler.mouseDragged(gesture.getDrag());
                                }

                                if (handler.isEnabled() && (gesture.getRelease() != null) && (gesture.getRelease().getWhen() > time)) {
                                    long when = gesture.getRelease().getWhen();
                                    handler.mouseReleased(gesture.getRelease());
                                    // The click is compared with the release time, not the drag
                                    // time.
                                    if (handler.isEnabled() && (gesture.getClick() != null) && (gesture.getClick().getWhen() > when)) {
                                        handler.mouseClicked(gesture.getClick());
                                    }
                                }
                            }
                        }
                    } finally {
                        dispatcher.setDispatching(true);
                    }
                }
            }
        }
    }
}
