/*
 * Lets a caller freeze a view and later bring it back. suspend records whether the view was
 * interactive and switches interactivity off; resume restores that flag and passes the view's
 * current state to the history captured at construction. suspend must run before resume, since
 * wasInteractive stays false until suspend has set it.
 */
package app.graph.edges;

/**
 * Helper class that turns off interactivity and restores view state if necessary.
 */
final class ViewStateGuard implements Suspendable {

    /**
     * The view for this guard instance.
     */
    private final ViewCanvas view;

    /**
     * The history instance of the view of this guard instance.
     */
    private final GraphDocument history;

    /**
     * Flag that indicates whether the view was interactive before it was suspended.
     */
    private boolean wasInteractive;

    /**
     * Creates a new instance of <code>ViewStateGuard</code> for the given view.
     */
    ViewStateGuard(ViewCanvas view) {
        this.view = view;
        // Looked up once here and kept for every later resume.
        history = view.getHistory();
    }

    /**
     * Stores the current interactivity of the view and turns it off.
     */
    public void suspend() {
        wasInteractive = view.isInteractive();
        view.setInteractive(false);
    }

    /**
     * Restores the stored interactivity and passes the view's state to the history.
     */
    public void resume() {
        view.setInteractive(wasInteractive);
        history.restore(view.getState());
    }
}
