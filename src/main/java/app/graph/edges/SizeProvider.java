package app.graph.edges;

/**
 * Provides the minimum and maximum size for a frame.
 */
public interface SizeProvider {

    /**
     * Returns the minimum size for the given frame.
     */
    graph.geom.Extent getMinimumSize(ViewFrame frame);

    /**
     * Returns the maximum size for the given frame.
     */
    graph.geom.Extent getMaximumSize(ViewFrame frame);

}
