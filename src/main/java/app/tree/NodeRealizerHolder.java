/*
 * Lets a tree node hold a node realizer and a label realizer, report whether it is a group, and
 * take an expanded state.
 */
package app.tree;

import app.view.NodeRealizer;

/**
 * Holds the node and label realizers of a tree node.
 */
public interface NodeRealizerHolder {

    boolean isGroupNode();

    void setExpanded(boolean b);

    void setLabelRealizer(NodeRealizer label);

    NodeRealizer getNodeRealizer();

    void setNodeRealizer(NodeRealizer nr);

    NodeRealizer getLabelRealizer();
}
