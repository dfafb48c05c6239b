/*
 * The view of one element of a ViewGraph: the box the element takes, which it adds to a given
 * rectangle.
 */
package app.graph.edges;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public class ElementView {
    private final Rectangle2D bounds;

    ElementView(Rectangle2D bounds) {
        this.bounds = bounds;
    }

    /**
     * Widens the given rectangle in place so that it also covers this element.
     */
    public void unionBounds(Rectangle r) {
        r.add(bounds);
    }
}
