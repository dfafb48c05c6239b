package app.graph.edges;

/**
 * Edge handler: encodes the keys of an edge.
 */
public interface KeyCodec {
}
