/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.base;

/**
 * An edge between two nodes, known to both of them from its creation.
 */
public class Edge implements Entity {
    private final Node source;
    private final Node target;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
        source.edges.add(this);
        if (target != source) {
            target.edges.add(this);
        }
    }

    public Node source() {
        return source;
    }

    public Node target() {
        return target;
    }

    public Node opposite(Node node) {
        return node == source ? target : source;
    }

    /**
     * Takes the edge out of both of its nodes.
     */
    public void detach() {
        source.edges.remove(this);
        target.edges.remove(this);
    }
}
