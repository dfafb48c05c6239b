/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.base;

/**
 * An element of a graph: a node or an edge.
 */
public interface Entity {
}
