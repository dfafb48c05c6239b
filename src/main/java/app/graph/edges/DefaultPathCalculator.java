package app.graph.edges;

/**
 * The path calculator of the default binding and of the default handler map.
 */
public class DefaultPathCalculator implements PathCalculator {
}
