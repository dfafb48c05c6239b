/*
 * The overview a layer shows: a small picture of a whole view.
 */
package app.graph.edges;

public interface Overview {
}
