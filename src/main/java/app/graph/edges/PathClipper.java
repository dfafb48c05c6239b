/*
 * Cuts an edge path at the borders of its end nodes. The path is flattened to a polyline, and the
 * stretch from where it leaves the source node's box to where it enters the target node's box is
 * written to another path; the two cut points are handed back.
 */
package app.graph.edges;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class PathClipper {
    private PathClipper() {
    }

    /**
     * Writes the flattened path in, cut at the boxes of the realizer's source and target nodes,
     * to out, and sets srcPt and tgtPt to the cut points.
     * @return 0 when out holds the cut path; 1 when no stretch of the path lies outside both boxes,
     * and then out stays empty and srcPt and tgtPt keep their values.
     */
    public static byte clip(EdgeRealizer er, GeneralPath in, GeneralPath out, Point2D srcPt, Point2D tgtPt) {
        List points = new ArrayList();
        float[] coords = PathBuffer.getInstance().coords;
        for (PathIterator pi = in.getPathIterator(null, 1); !pi.isDone(); pi.next()) {
            pi.currentSegment(coords);
            points.add(new Point2D.Float(coords[0], coords[1]));
        }
        Rectangle2D source = er.getSourceNodeRealizer().getBox();
        Rectangle2D target = er.getTargetNodeRealizer().getBox();

        // Segment i runs from point i to point i + 1. The path is cut on the first segment that
        // ends outside the source box and on the last one that starts outside the target box.
        int first = 0;
        while (first < points.size() - 1 && source.contains((Point2D) points.get(first + 1))) {
            first++;
        }
        int last = points.size() - 2;
        while (last >= 0 && target.contains((Point2D) points.get(last))) {
            last--;
        }
        if (first > last) {
            return 1;
        }

        srcPt.setLocation(cut((Point2D) points.get(first), (Point2D) points.get(first + 1), source));
        tgtPt.setLocation(cut((Point2D) points.get(last + 1), (Point2D) points.get(last), target));
        out.moveTo((float) srcPt.getX(), (float) srcPt.getY());
        for (int i = first + 1; i <= last; i++) {
            Point2D p = (Point2D) points.get(i);
            out.lineTo((float) p.getX(), (float) p.getY());
        }
        out.lineTo((float) tgtPt.getX(), (float) tgtPt.getY());
        return 0;
    }

    /**
     * Returns where the segment from inner towards outer leaves the box, or inner when it already
     * lies outside.
     */
    private static Point2D cut(Point2D inner, Point2D outer, Rectangle2D box) {
        if (!box.contains(inner)) {
            return inner;
        }
        double dx = outer.getX() - inner.getX();
        double dy = outer.getY() - inner.getY();
        double t = 1;
        if (dx > 0) {
            t = Math.min(t, (box.getMaxX() - inner.getX()) / dx);
        } else if (dx < 0) {
            t = Math.min(t, (box.getMinX() - inner.getX()) / dx);
        }
        if (dy > 0) {
            t = Math.min(t, (box.getMaxY() - inner.getY()) / dy);
        } else if (dy < 0) {
            t = Math.min(t, (box.getMinY() - inner.getY()) / dy);
        }
        return new Point2D.Double(inner.getX() + t * dx, inner.getY() + t * dy);
    }
}
