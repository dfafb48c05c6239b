/*
 * Carries an event type code, a node and a value from a TreeContext source to its listeners. Which
 * of node and value holds the group or the changed node depends on the type, as
 * ModelEventDispatcher reads them.
 */
package app.tree;

import java.util.EventObject;

import app.base.Graph;

/**
 * Describes a change of the graph that the tree has to follow.
 *
 * @see GraphTreeModel
 */
public class GraphNodeEvent extends EventObject {
    private byte type;
    private Object node;
    private Object value;

    //~ Event types

    public static final byte NODES_INSERTED = 0;
    /**
     * ModelEventDispatcher acts on the insert, remove, change, structure, realizer, collapse and
     * batch codes; the others pass through it without effect.
     */
    public static final byte NODES_REMOVED = 1;
    public static final byte NODE_CHANGED = 2;
    public static final byte STRUCTURE_CHANGED = 3;
    public static final byte REALIZER_CHANGED = 4;
    public static final byte TEXT_CHANGED = 5;
    public static final byte LABEL_CHANGED = 6;
    public static final byte EXPANDED = 7;
    public static final byte COLLAPSED = 8;
    public static final byte BATCH_START = 10;
    public static final byte BATCH_END = 11;

    //~ Constructors

    public GraphNodeEvent(TreeContext source, byte type, Graph node, Object value) {
        super(source);
        this.type = type;
        this.node = node;
        this.value = value;
    }

    /**
     * Same storage as the Graph overload; the compiler picks that one when the node argument's
     * static type is Graph.
     */
    public GraphNodeEvent(TreeContext source, byte type, Object node, Object value) {
        super(source);
        this.type = type;
        this.node = node;
        this.value = value;
    }

    //~ Accessors

    public TreeContext getGraph() {
        return (TreeContext)getSource();
    }

    public byte getType() {
        return type;
    }

    /**
     * Returns the node only when it is a Graph, and null otherwise.
     */
    public Graph getRealizer() {
        return node instanceof Graph ? (Graph)node : null;
    }

    public Object getNode() {
        return node;
    }

    public Object getValue() {
        return value;
    }
}
