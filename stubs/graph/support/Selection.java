/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.support;

import java.util.LinkedHashSet;

/**
 * The selected nodes of a document, in the order they were selected.
 */
public class Selection extends LinkedHashSet {
    private final Object owner;

    public Selection(Object owner) {
        this.owner = owner;
    }

    /**
     * Returns the document this selection belongs to.
     */
    public Object getOwner() {
        return owner;
    }
}
