/*
 * A Swing component that shows an overview of a view. It registers an OverviewKeyHandler, so that
 * key presses on the panel zoom and scroll the view once the client property
 * Overview.AllowKeyboardNavigation is Boolean.TRUE. A mouse press gives the panel the keyboard
 * focus.
 */
package app.graph.edges;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

public class OverviewPanel extends JPanel {

    /**
     * The view this panel gives an overview of.
     */
    final ViewCanvas view;

    public OverviewPanel(ViewCanvas view) {
        this.view = view;
        addKeyListener(new OverviewKeyHandler(this));
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                requestFocusInWindow();
            }
        });
    }

    /**
     * Centres the view on the given point. The last argument is the duration of an animated
     * scroll in seconds; the panel scrolls at once.
     */
    void scrollTo(double x, double y, double duration) {
        view.setCenter(x, y);
        view.updateView();
        repaint();
    }
}
