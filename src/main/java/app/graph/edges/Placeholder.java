/*
 * Empty class with no members beyond the default constructor.
 */
package app.graph.edges;

class Placeholder {}
