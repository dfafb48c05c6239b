/*
 * Describes the bend being dragged. The bend of an orthogonal edge may only move along the axis
 * the drag mostly follows; any other bend moves freely.
 */
package app.graph.edges;

class BendMoveInfo {
    private final boolean orthogonal;

    BendMoveInfo(boolean orthogonal) {
        this.orthogonal = orthogonal;
    }

    /**
     * Returns the direction the bend may move in for the given drag vector: for an orthogonal
     * bend, horizontal when the drag is at least as wide as it is high, otherwise vertical.
     */
    MoveType getConstraint(double dx, double dy) {
        if (!orthogonal) {
            return MoveType.FREE;
        }
        return Math.abs(dx) >= Math.abs(dy) ? MoveType.HORIZONTAL : MoveType.VERTICAL;
    }
}
