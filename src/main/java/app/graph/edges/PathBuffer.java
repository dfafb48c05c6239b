/*
 * One shared coordinate buffer for walking paths segment by segment: PathIterator.currentSegment
 * writes up to six coordinates into it.
 */
package app.graph.edges;

public class PathBuffer {
    private static final PathBuffer INSTANCE = new PathBuffer();

    public final float[] coords = new float[6];

    private PathBuffer() {
    }

    public static PathBuffer getInstance() {
        return INSTANCE;
    }
}
