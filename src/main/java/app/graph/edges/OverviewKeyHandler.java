/*
 * Turns key presses into zoom and scroll commands on an OverviewPanel, acting only while the
 * panel's client property Overview.AllowKeyboardNavigation is Boolean.TRUE. Plus and minus
 * multiply or divide the view's zoom by 1.25 and then apply it. Arrow keys move the view center by
 * half the visible width or height through the owner's scrollTo, dividing by the zoom to turn
 * pixels into view units.
 */
package app.graph.edges;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

/**
 * A keylistener which moves and zooms the display.
 */
class OverviewKeyHandler implements KeyListener {

    /**
     * The overview instance that owns this instance.
     */
    private final OverviewPanel owner;

    /**
     * Constructor.
     *
     * @param component the overview panel.
     */
    OverviewKeyHandler(OverviewPanel component) {
        owner = component;
    }

    // -----------------------------------------------------------------------
    // KeyListener implementation
    // -----------------------------------------------------------------------

    /**
     * Does nothing.
     */
    public void keyTyped(KeyEvent e) {
        //nothing to do
    }

    /**
     * Does nothing.
     */
    public void keyReleased(KeyEvent e) {
        //nothing to do
    }

    /**
     * Zooms in and out with the plus and minus keys and scrolls by half
     * of the visible area with the cursor keys.
     */
    public void keyPressed(KeyEvent e) {
        // only process key events if keyboard navigation is enabled
        if (!Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
            // A missing property or any value other than Boolean.TRUE disables all handling, so
            // navigation is off unless it is explicitly switched on.
            return;
        }

        int code = e.getKeyCode();
        switch (code) {
            case KeyEvent.VK_ADD:
                // Zoom steps compound: two presses give 1.25 * 1.25 = 1.5625 times the old zoom,
                // and one plus followed by one minus returns to the starting value.
                owner.view.setZoom(owner.view.getZoom() * 1.25);
                owner.view.applyZoom();
                break;
            case KeyEvent.VK_SUBTRACT:
                owner.view.setZoom(owner.view.getZoom() / 1.25);
                owner.view.applyZoom();
                break;
            case KeyEvent.VK_LEFT: {
                Point2D p = owner.view.getCenter();
                // Half the view width in pixels divided by the zoom gives the shift in view
                // coordinates; for example, an 800 pixel wide view at zoom 2 moves the center by
                // 800 * 0.5 / 2 = 200 units. The third scrollTo argument, 0.5, is the same for
                // every arrow key.
                owner.scrollTo(p.getX() - owner.view.getViewSize().getWidth() * 0.5 / owner.view.getZoom(),
                                     p.getY(),
                                     0.5);
                break;
            }
            case KeyEvent.VK_RIGHT: {
                Point2D p = owner.view.getCenter();
                owner.scrollTo(p.getX() + owner.view.getViewSize().getWidth() * 0.5 / owner.view.getZoom(),
                                     p.getY(),
                                     0.5);
                break;
            }
            case KeyEvent.VK_UP: {
                Point2D p = owner.view.getCenter();
                owner.scrollTo(p.getX(),
                                     p.getY() - owner.view.getViewSize().getHeight() * 0.5 / owner.view.getZoom(),
                                     0.5);
                break;
            }
            case KeyEvent.VK_DOWN: {
                Point2D p = owner.view.getCenter();
                owner.scrollTo(p.getX(),
                                     p.getY() + owner.view.getViewSize().getHeight() * 0.5 / owner.view.getZoom(),
                                     0.5);
                break;
            }
        }
    }

}
