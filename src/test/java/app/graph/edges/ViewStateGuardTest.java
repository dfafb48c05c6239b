/*
 * Checks a guard that turns off a view's interactivity on suspend and restores the earlier value
 * on resume. After resume the document's state equals the view's, including a zoom change made
 * while suspended.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import org.junit.Test;

public class ViewStateGuardTest {

    @Test
    public void suspendTurnsInteractivityOffAndResumeRestoresItAndPassesState() {
        GraphDocument doc = new GraphDocument();
        ViewCanvas view = new ViewCanvas(doc);
        ViewStateGuard guard = new ViewStateGuard(view);
        guard.suspend();
        assertFalse(view.isInteractive());
        view.setZoom(2);
        guard.resume();
        assertTrue(view.isInteractive());
        assertEquals(view.getState(), doc.getState());

        // a view that was not interactive stays so
        view.setInteractive(false);
        guard.suspend();
        guard.resume();
        assertFalse(view.isInteractive());
    }
}
