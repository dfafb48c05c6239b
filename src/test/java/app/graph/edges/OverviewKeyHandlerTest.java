/*
 * Checks the key listener of an overview panel over an 800x600 view at zoom 2. Arrow keys move the
 * view centre, and the plus and minus keys change the zoom. All of this happens only when the
 * panel's client property "Overview.AllowKeyboardNavigation" holds Boolean.TRUE.
 */
package app.graph.edges;

import static org.junit.Assert.assertEquals;

import java.awt.event.KeyEvent;

import org.junit.Test;

public class OverviewKeyHandlerTest {

    private static void press(OverviewPanel panel, int code) {
        // dispatchEvent hands key events only to a showing component; headless, call the listener
        panel.getKeyListeners()[0].keyPressed(
                new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
    }

    /**
     * Each panel gets its own fresh view, so state from one key sequence never carries into
     * another.
     */
    private static OverviewPanel panel(Object allow) {
        ViewCanvas view = new ViewCanvas(new GraphDocument());
        view.setViewSize(800, 600);
        view.setZoom(2);
        OverviewPanel panel = new OverviewPanel(view);
        panel.putClientProperty("Overview.AllowKeyboardNavigation", allow);
        return panel;
    }

    @Test
    public void keysZoomAndScrollTheView() {
        OverviewPanel panel = panel(Boolean.TRUE);
        press(panel, KeyEvent.VK_LEFT);
        press(panel, KeyEvent.VK_UP);
        // Left then up moves the centre from (0,0) to (-200,-150).
        assertEquals(-200, panel.view.getCenter().getX(), 1e-9);
        assertEquals(-150, panel.view.getCenter().getY(), 1e-9);
        press(panel, KeyEvent.VK_ADD);
        press(panel, KeyEvent.VK_ADD);
        // Two plus presses take zoom from 2 to 3.125, which is 2 × 1.25 × 1.25; one minus press
        // then gives 2.5, which is 3.125 / 1.25.
        assertEquals(3.125, panel.view.getZoom(), 1e-9);
        press(panel, KeyEvent.VK_SUBTRACT);
        assertEquals(2.5, panel.view.getZoom(), 1e-9);
    }

    @Test
    public void keysDoNothingUnlessNavigationIsAllowed() {
        // A missing value, the string "true" and Boolean.FALSE all leave zoom and centre
        // unchanged, so only the Boolean object enables navigation.
        Object[] values = {null, "true", Boolean.FALSE};
        for (int i = 0; i < values.length; i++) {
            OverviewPanel panel = panel(values[i]);
            press(panel, KeyEvent.VK_ADD);
            press(panel, KeyEvent.VK_RIGHT);
            assertEquals(2, panel.view.getZoom(), 0);
            assertEquals(0, panel.view.getCenter().getX(), 0);
        }
    }
}
