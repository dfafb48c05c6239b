/*
 * What a GraphEditor draws a node with; realizers of the same kind share a type name.
 */
package app.graph.edges;

public class RealizerBase {
    private final String type;

    public RealizerBase(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
