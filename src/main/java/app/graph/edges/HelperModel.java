/*
 * The element model a factory shares among all its callers; it is built on nothing.
 */
package app.graph.edges;

class HelperModel implements ElementModel {
}
