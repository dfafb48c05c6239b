package app.graph.edges;

/**
 * Edge handler: the zones an edge can be hit in.
 */
public interface ZoneHandler {
}
