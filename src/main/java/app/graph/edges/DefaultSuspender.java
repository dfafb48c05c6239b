/*
 * The Suspendable used when there is nothing particular to switch off: it only records whether it
 * is suspended.
 */
package app.graph.edges;

class DefaultSuspender implements Suspendable {
    private boolean suspended;

    public void suspend() {
        suspended = true;
    }

    public void resume() {
        suspended = false;
    }

    boolean isSuspended() {
        return suspended;
    }
}
