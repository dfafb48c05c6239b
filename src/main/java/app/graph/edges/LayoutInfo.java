/*
 * The layout a configuration entry stands for.
 */
package app.graph.edges;

interface LayoutInfo {
}
