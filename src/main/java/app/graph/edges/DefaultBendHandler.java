package app.graph.edges;

/**
 * The bend handler of the default binding and of the default handler map.
 */
public class DefaultBendHandler implements BendHandler {
}
