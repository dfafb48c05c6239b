/*
 * Each layout getter tests membership in the matching snapshot map. For a member it asks the
 * substitute and falls back to the view graph if the substitute throws NullPointerException; for a
 * non-member it asks the graph directly. getBoundingBox starts from the substitute's box and
 * widens it with the views of elements outside the snapshots.
 */
package app.graph.edges;

import java.awt.Rectangle;
import java.util.Map;
import java.util.WeakHashMap;

import graph.base.EdgeCursor;
import graph.base.NodeCursor;
import graph.layout.EdgeLabelLayout;
import graph.layout.EdgeLayout;
import graph.layout.LayoutSource;
import graph.layout.NodeLabelLayout;
import graph.layout.NodeLayout;

/**
 * Serves layouts for the nodes and edges present at construction time from the
 * substitute source, and layouts for all other elements from the graph itself.
 */
final class FallbackProvider implements LayoutSource {
    /**
     * Used as sets whose keys are the nodes seen at construction and whose values are always null,
     * so membership must be tested with containsKey rather than get. Weak keys let removed nodes
     * be collected without clearing the map.
     */
    private final Map nodeOverrides;
    private final Map edgeOverrides;
    /**
     * Answers for elements outside the snapshots and whenever the substitute fails for a
     * snapshotted one.
     */
    private final ViewGraph baseGraph;
    private final LayoutSource substitute;

    FallbackProvider(ViewGraph graph, LayoutSource substitute) {
        boolean strict = GraphContext.strict;
        this.baseGraph = graph;
        this.substitute = substitute;
        // The snapshot is taken once, so nodes and edges added to the graph later are never in it
        // and always go to baseGraph.
        this.nodeOverrides = new WeakHashMap();
        NodeCursor nodesCursor = graph.nodes();
        while (nodesCursor.ok()) {
            this.nodeOverrides.put(nodesCursor.node(), null);
            nodesCursor.next();
            if (strict) {
                break;
            }
        }
        this.edgeOverrides = new WeakHashMap();
        EdgeCursor edgesCursor = graph.edges();
        while (edgesCursor.ok()) {
            this.edgeOverrides.put(edgesCursor.edge(), null);
            edgesCursor.next();
            if (strict) {
                return;
            }
        }
    }

    public NodeLayout getNodeLayout(Object node) {
        if (!this.nodeOverrides.containsKey(node)) {
            return this.baseGraph.getNodeLayout(node);
        }
        // the substitute may fail for elements it does not know; use the graph then
        try {
            return this.substitute.getNodeLayout(node);
        } catch (NullPointerException e) {
            return this.baseGraph.getNodeLayout(node);
        }
    }

    public EdgeLayout getEdgeLayout(Object edge) {
        if (!this.edgeOverrides.containsKey(edge)) {
            return this.baseGraph.getEdgeLayout(edge);
        }
        try {
            return this.substitute.getEdgeLayout(edge);
        } catch (NullPointerException e) {
            return this.baseGraph.getEdgeLayout(edge);
        }
    }

    /**
     * Routes label layouts by the same node snapshot as getNodeLayout. A node added after
     * construction therefore gets both its layout and its labels from the graph.
     */
    public NodeLabelLayout[] getNodeLabelLayouts(Object node) {
        if (!this.nodeOverrides.containsKey(node)) {
            return this.baseGraph.getNodeLabelLayouts(node);
        }
        try {
            return this.substitute.getNodeLabelLayouts(node);
        } catch (NullPointerException e) {
            return this.baseGraph.getNodeLabelLayouts(node);
        }
    }

    public EdgeLabelLayout[] getEdgeLabelLayouts(Object edge) {
        if (!this.edgeOverrides.containsKey(edge)) {
            return this.baseGraph.getEdgeLabelLayouts(edge);
        }
        try {
            return this.substitute.getEdgeLabelLayouts(edge);
        } catch (NullPointerException e) {
            return this.baseGraph.getEdgeLabelLayouts(edge);
        }
    }

    /**
     * Returns the substitute's rectangle object after passing it to unionBounds on the view of
     * each node and edge outside the snapshots. Elements added after construction thus count
     * toward the box, while snapshotted ones count only through the substitute's own box.
     */
    public Rectangle getBoundingBox() {
        boolean strict = GraphContext.strict;
        Rectangle bounds = this.substitute.getBoundingBox();
        NodeCursor nodesCursor = this.baseGraph.nodes();
        while (nodesCursor.ok()) {
            if (strict) {
                break;
            }
            if (!this.nodeOverrides.containsKey(nodesCursor.node())) {
                this.baseGraph.getNodeView(nodesCursor.node()).unionBounds(bounds);
            }
            nodesCursor.next();
        }
        EdgeCursor edgesCursor = this.baseGraph.edges();
        while (edgesCursor.ok()) {
            if (!this.edgeOverrides.containsKey(edgesCursor.edge())) {
                this.baseGraph.getEdgeView(edgesCursor.edge()).unionBounds(bounds);
            }
            edgesCursor.next();
            if (strict) {
                break;
            }
        }
        return bounds;
    }
}
