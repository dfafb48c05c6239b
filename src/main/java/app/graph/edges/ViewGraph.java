/*
 * A graph of graph.base nodes and edges that holds the layout of each element and its labels, and
 * hands out a view of each element that knows the box the element takes.
 */
package app.graph.edges;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import graph.base.Edge;
import graph.base.EdgeCursor;
import graph.base.ListCursor;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.layout.EdgeLabelLayout;
import graph.layout.EdgeLayout;
import graph.layout.NodeLabelLayout;
import graph.layout.NodeLayout;

public class ViewGraph {
    private final List nodes = new ArrayList();
    private final List edges = new ArrayList();
    /**
     * Keyed by element: its layout, and its label layouts (none until set).
     */
    private final Map layouts = new HashMap();
    private final Map labelLayouts = new HashMap();

    public Node createNode(NodeLayout layout) {
        Node node = new Node();
        nodes.add(node);
        layouts.put(node, layout);
        labelLayouts.put(node, new NodeLabelLayout[0]);
        return node;
    }

    public Edge createEdge(Node source, Node target, EdgeLayout layout) {
        Edge edge = new Edge(source, target);
        edges.add(edge);
        layouts.put(edge, layout);
        labelLayouts.put(edge, new EdgeLabelLayout[0]);
        return edge;
    }

    public void setNodeLabelLayouts(Node node, NodeLabelLayout[] labels) {
        labelLayouts.put(node, labels);
    }

    public void setEdgeLabelLayouts(Edge edge, EdgeLabelLayout[] labels) {
        labelLayouts.put(edge, labels);
    }

    public NodeCursor nodes() {
        return new ListCursor(nodes);
    }

    public EdgeCursor edges() {
        return new ListCursor(edges);
    }

    public NodeLayout getNodeLayout(Object node) {
        return (NodeLayout) layouts.get(node);
    }

    public EdgeLayout getEdgeLayout(Object edge) {
        return (EdgeLayout) layouts.get(edge);
    }

    public NodeLabelLayout[] getNodeLabelLayouts(Object node) {
        return (NodeLabelLayout[]) labelLayouts.get(node);
    }

    public EdgeLabelLayout[] getEdgeLabelLayouts(Object edge) {
        return (EdgeLabelLayout[]) labelLayouts.get(edge);
    }

    /**
     * Returns a view of the node covering its layout's box.
     */
    public ElementView getNodeView(Object node) {
        return new ElementView(getNodeLayout(node).getBounds());
    }

    /**
     * Returns a view of the edge covering the points of its layout.
     */
    public ElementView getEdgeView(Object edge) {
        Point2D[] points = getEdgeLayout(edge).getPoints();
        Rectangle2D bounds = new Rectangle2D.Double(points[0].getX(), points[0].getY(), 0, 0);
        for (int i = 1; i < points.length; ++i) {
            bounds.add(points[i]);
        }
        return new ElementView(bounds);
    }
}
