/*
 * An item of a graph that an element model can be built for.
 */
package app.graph.edges;

public interface GraphItem {
}
