/*
 * Exposes the context's group-node test as a property: getBool returns a primitive, and get
 * returns the shared Boolean constants.
 */
package app.tree;

import app.base.Node;
import app.util.Property;

/**
 * Property that tells whether a node is a group node.
 */
class GroupNodeProperty extends Property {
    private final TreeContext context;

    GroupNodeProperty(TreeContext context) {
        this.context = context;
    }

    public boolean getBool(Object node) {
        return context.isGroupNode((Node)node);
    }

    public Object get(Object node) {
        return context.isGroupNode((Node)node) ? Boolean.TRUE : Boolean.FALSE;
    }
}
