/*
 * A model built by a model factory for an element: a node, a path, a parameter set or the helper.
 */
package app.graph.edges;

interface ElementModel {
}
