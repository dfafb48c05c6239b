/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.Rectangle;

/**
 * Answers the layouts of the nodes and edges of a graph and the box around them.
 */
public interface LayoutSource {
    NodeLayout getNodeLayout(Object node);

    EdgeLayout getEdgeLayout(Object edge);

    NodeLabelLayout[] getNodeLabelLayouts(Object node);

    EdgeLabelLayout[] getEdgeLabelLayouts(Object edge);

    Rectangle getBoundingBox();
}
