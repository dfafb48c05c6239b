/*
 * Stand-in for the outside library (z.*), which no registry serves: only the members this project
 * calls, doing plain work.
 */
package z.geom;

/**
 * A point with public coordinates, equal to another of the same coordinates.
 */
public class Position {
    public double x;
    public double y;

    public Position(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(Object o) {
        return o instanceof Position && ((Position) o).x == x && ((Position) o).y == y;
    }

    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
