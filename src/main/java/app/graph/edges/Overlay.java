package app.graph.edges;

/**
 * Interface combining <code>OverlaySupport</code> and
 * <code>NavigationSupport</code>.
 */
interface Overlay extends graph.support.OverlaySupport, graph.support.NavigationSupport {
}
