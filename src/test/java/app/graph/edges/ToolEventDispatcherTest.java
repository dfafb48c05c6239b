/*
 * Checks a tool that replays a recorded mouse gesture through an event dispatcher. The gesture's
 * disabled node hands the events to an enabled ancestor, or else to the first enabled node the
 * view holds. Each Recorder logs event kind and time and marks calls made while dispatching was
 * on. The tests check which tool event types and buttons replay, that events not later than the
 * one before are skipped, and that dispatching is reported on afterwards, even after a throw.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.awt.Container;
import java.awt.event.MouseEvent;

import org.junit.Before;
import org.junit.Test;

public class ToolEventDispatcherTest {
    final InteractiveView view = new InteractiveView(new GraphDocument());
    final EventDispatcher dispatcher = new EventDispatcher(view, null);
    /**
     * outer is enabled and is inner's parent, so gestures recorded for inner are replayed on
     * outer.
     */
    final Recorder outer = new Recorder(), inner = new Recorder();

    /** Logs each call with its time; "!" marks a call made while dispatching was on. */
    class Recorder extends MouseToolNode {
        StringBuffer log = new StringBuffer();
        boolean fail;
        void add(String name, MouseEvent e) {
            log.append(name + e.getWhen() + (dispatcher.isDispatching() ? "! " : " "));
            if (fail) throw new IllegalStateException();
        }
        public void mousePressed(MouseEvent e) { add("press", e); }
        public void mouseDragged(MouseEvent e) { add("drag", e); }
        public void mouseReleased(MouseEvent e) { add("release", e); }
        public void mouseClicked(MouseEvent e) { add("click", e); }
    }

    @Before
    public void setUp() {
        inner.setParent(outer);
        inner.setEnabled(false);
        dispatcher.addTool(new ToolEventDispatcher());
    }

    /**
     * Records press, drag, release and click for inner at the given times, with button 1 and a
     * click count of 1.
     */
    MouseGesture gesture(long press, long drag, long release, long click) {
        MouseGesture g = new MouseGesture(inner);
        int[] ids = {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_DRAGGED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED};
        long[] times = {press, drag, release, click};
        for (int i = 0; i < 4; i++) {
            g.record(new MouseEvent(new Container(), ids[i], times[i], 0, 0, 0, 1, false, MouseEvent.BUTTON1));
        }
        return g;
    }

    /**
     * Clears the recorder's log first, so the returned string holds only this dispatch's calls.
     */
    String replay(MouseGesture g, int type, int button, Recorder r) {
        r.log.setLength(0);
        dispatcher.dispatch(new ToolEvent(g, type, button));
        return r.log.toString();
    }

    @Test
    public void replaysGestureOnEnabledAncestorWithDispatchingOff() {
        dispatcher.dispatch(new ToolEvent(gesture(100, 110, 120, 130), 506, 1));
        // No call carries "!", so replay runs with dispatching off, and dispatching reads as on
        // again afterwards.
        assertEquals("press100 drag110 release120 click130 ", outer.log.toString());
        assertEquals("", inner.log.toString());
        assertTrue(dispatcher.isDispatching());
    }

    @Test
    public void eventsNotLaterThanTheOneBeforeAreSkipped() {
        // A drag at the press's time 100 is skipped, as is a click at the release's time 120.
        assertEquals("press100 release120 click130 ", replay(gesture(100, 100, 120, 130), 506, 1, outer));
        assertEquals("press100 drag110 release120 ", replay(gesture(100, 110, 120, 120), 506, 1, outer));
    }

    @Test
    public void handlerFromViewWhenNoEnabledAncestorAndNothingBeforeAttach() {
        outer.setEnabled(false);
        Recorder first = new Recorder(), second = new Recorder();
        view.addNode(inner);
        view.addNode(first);
        view.addNode(second);
        // With outer disabled, the view supplies the handler. inner is added first but is
        // disabled, so first receives the gesture and second nothing.
        assertEquals("press100 drag110 release120 click130 ", replay(gesture(100, 110, 120, 130), 506, 1, first));
        assertEquals("", second.log.toString());

        first.log.setLength(0);
        new ToolEventDispatcher().processEvent(new ToolEvent(gesture(100, 110, 120, 130), 506, 1));
        assertEquals("", first.log.toString());
    }

    @Test
    public void onlyDragsAndNonPrimaryClicksAreDispatchedAndAThrowLeavesDispatchingOn() {
        MouseGesture g = gesture(100, 110, 120, 130);
        // Type 500 with button 1 and type 501 with button 3 replay nothing, while type 500 with
        // button 3 replays the whole gesture.
        assertEquals("", replay(g, 500, 1, outer));
        assertEquals("", replay(g, 501, 3, outer));
        assertEquals("press100 drag110 release120 click130 ", replay(g, 500, 3, outer));

        outer.fail = true;
        try {
            replay(g, 506, 1, outer);
            fail();
        } catch (IllegalStateException expected) {
        }
        // The press throws, so nothing after it is replayed, and dispatching is still reported on.
        assertEquals("press100 ", outer.log.toString());
        assertTrue(dispatcher.isDispatching());
    }
}
