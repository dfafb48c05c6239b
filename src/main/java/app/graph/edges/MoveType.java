/*
 * The direction a move may take: freely, only along the x axis or only along the y axis.
 */
package app.graph.edges;

final class MoveType {
    static final MoveType FREE = new MoveType("free");
    static final MoveType HORIZONTAL = new MoveType("horizontal");
    static final MoveType VERTICAL = new MoveType("vertical");

    private final String name;

    private MoveType(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
