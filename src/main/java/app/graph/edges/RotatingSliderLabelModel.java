/*
 * Edge label model that slides a label along the edge and turns it with the edge: the anchor
 * ratios, angle, density and distance that EdgeLabelModelSerializer reads and writes.
 */
package app.graph.edges;

public class RotatingSliderLabelModel {
    private double anchorRatioX;
    private double anchorRatioY;
    private double angle;
    private double density;
    private double distance;

    public double getAnchorRatioX() {
        return anchorRatioX;
    }

    public void setAnchorRatioX(double anchorRatioX) {
        this.anchorRatioX = anchorRatioX;
    }

    public double getAnchorRatioY() {
        return anchorRatioY;
    }

    public void setAnchorRatioY(double anchorRatioY) {
        this.anchorRatioY = anchorRatioY;
    }

    public double getAngle() {
        return angle;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getDensity() {
        return density;
    }

    public void setDensity(double density) {
        this.density = density;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
