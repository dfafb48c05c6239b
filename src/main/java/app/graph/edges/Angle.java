/*
 * An angle in radians.
 */
package app.graph.edges;

/**
 * Immutable wrapper around one double, fixed at construction and read through getValue.
 */
final class Angle {
    private final double value;

    Angle(double value) {
        this.value = value;
    }

    double getValue() {
        return value;
    }
}
