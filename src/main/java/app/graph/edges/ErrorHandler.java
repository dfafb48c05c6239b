package app.graph.edges;

/**
 * Interface for classes that handle errors passed to them.
 */
public interface ErrorHandler {

    /*
     * Handles the given throwable.
     */
    void handleError(Throwable caught);
}
