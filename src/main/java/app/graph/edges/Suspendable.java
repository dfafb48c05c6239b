/*
 * Something that can be switched off for a while and brought back: suspend, then resume.
 */
package app.graph.edges;

public interface Suspendable {
    void suspend();

    void resume();
}
