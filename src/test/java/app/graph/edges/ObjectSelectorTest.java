/*
 * Checks a selector that fills a view graph from a model graph's selection through a tree model.
 * It maps view nodes and edges to model ones and back, places the view nodes, and wraps the build
 * in a view update. selector() sets up the parent chain and selects a, and refresh() then rebuilds
 * the view. The tests cover dropping the selected source node, missing settings, repeated
 * refreshes and a build that throws. The helper sets rely on the sel field that selector()
 * assigns, so it must run first.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.awt.geom.Point2D;
import java.util.*;

import org.junit.Test;

import graph.base.Edge;
import graph.base.Node;
import graph.view.hierarchy.TreeModel;

public class ObjectSelectorTest {
    GraphDocument model = new GraphDocument();
    GraphDocument view = new GraphDocument();
    InteractiveView iv = new InteractiveView(view);
    /**
     * Four chained model nodes; only a, b and c enter the tree through setParent(a, b) and
     * setParent(b, c), so d and cd must never appear in the view.
     */
    Node a = model.createNode(), b = model.createNode(), c = model.createNode(), d = model.createNode();
    Edge ab = model.createEdge(a, b), bc = model.createEdge(b, c), cd = model.createEdge(c, d);
    ObjectSelector sel;

    /**
     * Must run before refresh and before the mapping helpers, because it assigns the shared sel
     * field.
     */
    ObjectSelector selector(TreeModel tree) {
        tree.setParent(a, b);
        tree.setParent(b, c);
        model.setModel(tree);
        model.getSelection().add(a);
        return sel = new ObjectSelector(view, model.getSelection());
    }

    Set set(Object[] items) {
        return new HashSet(Arrays.asList(items));
    }

    /**
     * Maps every view node to its model node. The size check fails if two view nodes map to the
     * same model node.
     */
    Set modelNodes() {
        Set s = new HashSet();
        for (Iterator it = view.getNodes().iterator(); it.hasNext(); ) {
            s.add(sel.toModelNode((Node) it.next()));
        }
        assertEquals(view.getNodes().size(), s.size());
        return s;
    }

    /**
     * For each view edge, checks that its model edge maps back to it and that both endpoints map
     * to the model edge's endpoints.
     */
    Set modelEdges() {
        Set s = new HashSet();
        for (Iterator it = view.getEdges().iterator(); it.hasNext(); ) {
            Edge e = (Edge) it.next();
            Edge m = sel.toModelEdge(e);
            assertSame(e, sel.toViewEdge(m));
            assertSame(sel.toModelNode(e.source()), m.source());
            assertSame(sel.toModelNode(e.target()), m.target());
            s.add(m);
        }
        return s;
    }

    @Test
    public void refreshFillsLaysOutAndUpdatesTheView() {
        selector(new TreeModel()).refresh();
        assertEquals(set(new Object[] {a, b, c}), modelNodes());
        assertEquals(set(new Object[] {ab, bc}), modelEdges());
        assertSame(b, sel.toModelNode(sel.toViewNode(b)));
        assertNull(sel.toViewNode(d));
        assertNull(sel.toViewEdge(cd));
        // Each view node gets exactly one place; the three nodes sit at x 0, 5 and 10 on y 0.
        Map places = view.getPlaces();
        assertEquals(new HashSet(view.getNodes()), places.keySet());
        assertEquals(set(new Object[] {new Point2D.Double(0, 0), new Point2D.Double(5, 0),
                new Point2D.Double(10, 0)}), new HashSet(places.values()));
        // After refresh the interactive view has nothing pending, is not stale, and the update is
        // closed.
        assertTrue(iv.getPendingUpdates().isEmpty());
        assertFalse(iv.isStale());
        assertFalse(view.isUpdating());
    }

    @Test
    public void withoutSourceOrSettings() {
        selector(new TreeModel());
        // Without the source, a and ab drop out; without settings, no places are made.
        sel.setIncludeSource(false);
        sel.setSettings(null);
        sel.refresh();
        assertEquals(set(new Object[] {b, c}), modelNodes());
        assertEquals(set(new Object[] {bc}), modelEdges());
        assertNull(sel.toViewNode(a));
        assertTrue(view.getPlaces().isEmpty());
    }

    @Test
    public void repeatedRefreshReplacesTheContent() {
        selector(new TreeModel()).refresh();
        // A second refresh replaces the view node for a, and the view still holds three nodes, so
        // content is rebuilt, not added.
        Node first = sel.toViewNode(a);
        sel.refresh();
        assertFalse(view.getNodes().contains(first));
        assertEquals(3, view.getNodes().size());
        assertEquals(set(new Object[] {ab, bc}), modelEdges());
        assertEquals(new HashSet(view.getNodes()), (view.getPlaces()).keySet());
    }

    @Test
    public void updateClosesWhenBuildingThrows() {
        // Records whether the view update was open while the tree model ran, then throws, to show
        // that refresh closes the update on failure.
        final boolean[] open = new boolean[1];
        selector(new TreeModel() {
            public Node toTreeNode(Node node) {
                open[0] = view.isUpdating();
                throw new IllegalStateException();
            }
        });
        try {
            sel.refresh();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(open[0]);
            assertFalse(view.isUpdating());
        }
    }
}
