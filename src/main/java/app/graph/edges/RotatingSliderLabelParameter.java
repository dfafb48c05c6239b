/*
 * The place of one label in a RotatingSliderLabelModel: a ratio along a segment of the edge.
 */
package app.graph.edges;

public class RotatingSliderLabelParameter {
    private final double ratio;
    private final int segment;

    public RotatingSliderLabelParameter(double ratio, int segment) {
        this.ratio = ratio;
        this.segment = segment;
    }

    public double getRatio() {
        return ratio;
    }

    public int getSegment() {
        return segment;
    }
}
