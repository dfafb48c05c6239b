/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.geom.Point2D;

/**
 * The points an edge runs through, from its source end to its target end.
 */
public class EdgeLayout {
    private final Point2D[] points;

    public EdgeLayout(Point2D[] points) {
        this.points = points;
    }

    public Point2D[] getPoints() {
        return points;
    }
}
