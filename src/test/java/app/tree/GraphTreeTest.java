/*
 * Checks a Swing tree over a grouped graph edited through GraphEditor. The editor is the root,
 * top-level nodes are its children, and group members sit under their group node. GraphTree
 * follows node creation, removal and relabelling, edits labels in place, and copies its selection
 * into the graph's selection. GraphTreeModel is also tested with sorting by label, event batching
 * between BATCH_START and BATCH_END, and the removal of groups. A recorder listener turns each
 * model event into a short kind-and-index string, and these are compared with the expected order.
 */
package app.tree;

import static org.junit.Assert.*;

import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

import app.base.Group;
import app.base.Node;
import app.graph.edges.DefaultRealizer;
import app.graph.edges.GraphEditor;
import app.graph.edges.RealizerBase;

public class GraphTreeTest {
    GraphEditor g = new GraphEditor();
    List events = new ArrayList();

    /**
     * Labels starting with "G" make group nodes. A null group puts the node at top level,
     * otherwise it goes inside that group's Group.
     */
    Node node(Node group, String label) {
        Group in = group == null ? null : group.getGroup();
        Node n = label.startsWith("G") ? g.createGroupNode(in) : g.createNode(in);
        g.setLabel(n, label);
        return n;
    }

    /** Records "kind:index" and checks that the path ends at the children's parent. */
    TreeModelListener recorder() {
        return new TreeModelListener() {
            public void treeNodesChanged(TreeModelEvent e) { add("c", e); }
            public void treeNodesInserted(TreeModelEvent e) { add("i", e); }
            public void treeNodesRemoved(TreeModelEvent e) { add("r", e); }
            public void treeStructureChanged(TreeModelEvent e) {
                events.add("s" + e.getTreePath().getPathCount());
            }
            void add(String kind, TreeModelEvent e) {
                Node c = (Node) e.getChildren()[0];
                Object last = e.getTreePath().getLastPathComponent();
                // A member's parent is its Group, which the tree shows as the group's node, so the
                // path must end at that node; a top-level node's parent is compared as it is.
                Object parent = c.getParent() instanceof Group ? ((Group) c.getParent()).getNode() : c.getParent();
                assertSame(parent, last);
                events.add(kind + e.getChildIndices()[0]);
            }
        };
    }

    @Test
    public void treeFollowsGroupedGraph() {
        Node x = node(null, "x");
        Node grp = node(null, "G1");
        Node m = node(grp, "m");
        GraphTree tree = new GraphTree(new TreeContext(g));
        // The root has two children, x and grp, and m sits at index 0 under grp.
        assertEquals(2, tree.getModel().getChildCount(g));
        assertSame(m, tree.getModel().getChild(grp, 0));
        assertTrue(tree.isEditable());
        // Rows are the root, x, grp and, once grp at row 2 is expanded, m, giving four.
        tree.expandRow(2);
        assertEquals(4, tree.getRowCount());
        JLabel row = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, m, false, false, true, 3, false);
        assertEquals("m", row.getText());
        // Renaming through the model writes the new label into the editor.
        tree.getModel().valueForPathChanged(tree.getPathForRow(3), "m1");
        assertEquals("m1", g.getLabel(m));

        // A new member shows at row 4 without expanding again, and removing x moves grp up to row
        // 1.
        Node m2 = node(grp, "m2");
        assertEquals(5, tree.getRowCount());
        assertSame(m2, tree.getPathForRow(4).getLastPathComponent());
        g.removeNode(x);
        assertEquals(4, tree.getRowCount());
        assertSame(grp, tree.getPathForRow(1).getLastPathComponent());

        // After dispose the root is null, the selection model is no longer the graph one, and
        // later graph changes show no rows.
        tree.disposeModels();
        assertNull(tree.getModel().getRoot());
        assertFalse(tree.getSelectionModel() instanceof GraphSelectionModel);
        node(null, "y");
        g.removeNode(grp);
        assertEquals(0, tree.getRowCount());
    }

    @Test
    public void sortedModelMovesRenamedNodeLeavesFirst() {
        Node grp = node(null, "G");
        Node b = node(null, "b");
        Node c = node(null, "c");
        Node m = node(grp, "m");
        Node n = node(grp, "n");
        GraphTreeModel model = new GraphTreeModel(new TreeContext(g), true);
        model.addTreeModelListener(recorder());
        // Sorted with leaves first, the root's children are b, c, then grp at index 2.
        assertSame(grp, model.getChild(g, 2));
        model.getChildCount(grp);

        g.setLabel(c, "a");
        g.setLabel(n, "a");
        g.setLabel(grp, "A");
        // Trace: c becomes "a" and moves from index 1 to 0. n becomes "a" and moves from index 1
        // to 0 under grp. grp becomes "A" and is removed and reinserted at index 2, staying after
        // the leaves even though "A" sorts before "a".
        assertEquals("[r1, i0, r1, i0, r2, i2]", events.toString());
        assertSame(c, model.getChild(g, 0));
        assertSame(b, model.getChild(g, 1));
        assertSame(m, model.getChild(grp, 1));
        // a node of another editor is compared by the label its own editor gives it
        GraphEditor h = new GraphEditor();
        Node other = h.createNode(null);
        h.setLabel(other, "b");
        assertTrue(new NodeNameComparator(TreeContext.forGraph(g)).compare(c, other) < 0);
    }

    @Test
    public void batchReplaysOneEventAndCollapsesMore() {
        Node grp = node(null, "G");
        Node m = node(grp, "m");
        TreeContext ctx = new TreeContext(g);
        GraphTreeModel model = new GraphTreeModel(ctx);
        model.addTreeModelListener(recorder());
        model.getChildCount(grp);

        // a realizer of the same type changes nothing, unless it is a default one
        g.setRealizer(m, new RealizerBase("box"));
        // Four realizer calls give three change events: the repeated "box" realizer fires none.
        g.setRealizer(m, new RealizerBase("box"));
        g.setRealizer(m, new DefaultRealizer());
        g.setRealizer(m, new DefaultRealizer());
        assertEquals("[c0, c0, c0]", events.toString());
        // a caller's structure change removes and reinserts the members under the group node
        events.clear();
        // Fired by the caller for grp, this yields one removal and one reinsertion of m at index
        // 0.
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.STRUCTURE_CHANGED, grp, grp.getGroup()));
        assertEquals("[r0, i0]", events.toString());
        assertSame(m, model.getChild(grp, 0));
        events.clear();
        // Inside a batch the creation of k is held, then replayed at BATCH_END as an insertion at
        // index 1 after m.
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_START, null, null));
        Node k = g.createNode(grp.getGroup());
        assertTrue(events.isEmpty());
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_END, null, null));
        assertEquals("[i1]", events.toString());

        events.clear();
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_START, null, null));
        // The batch is nested, so the inner BATCH_END sends nothing. The outer one collapses the
        // removal of m and the creation of z into one structure change at the root path, which has
        // length 1.
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_START, null, null));
        g.removeNode(m);
        node(null, "z");
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_END, null, null));
        assertTrue(events.isEmpty());
        ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.BATCH_END, null, null));
        assertEquals("[s1]", events.toString());
        assertSame(k, model.getChild(grp, 0));
        assertEquals(2, model.getChildCount(g));

        // a removed group: members first, under the group's path; its list is dropped
        events.clear();
        g.removeNode(grp);
        // k is removed at index 0 under grp, then grp at index 0 under the root.
        assertEquals("[r0, r0]", events.toString());
        assertFalse(model.indexMap.containsKey(grp));
    }

    @Test
    public void editorStartsFromTheLabel() {
        Node grp = node(null, "G");
        Node saw = node(grp, "Saw");
        GraphTree tree = new GraphTree(new TreeContext(g));
        // Without x, grp is row 1 and expanding it puts Saw at row 2.
        tree.expandRow(1);
        TreePath path = tree.getPathForRow(2);
        tree.startEditingAtPath(path);
        // Editing starts from the current label, and stopping without typing keeps it.
        assertEquals("Saw", tree.getCellEditor().getCellEditorValue());
        tree.stopEditing();
        assertEquals("Saw", g.getLabel(saw));
        tree.startEditingAtPath(path);
        ((JTextField) ((Container) tree.getComponent(1)).getComponent(0)).setText("Drill");
        tree.stopEditing();
        assertEquals("Drill", g.getLabel(saw));

        // Editing the root starts from an empty value, and stopping leaves the rows and the
        // group's label as they were.
        tree.startEditingAtPath(tree.getPathForRow(0));
        assertEquals("", tree.getCellEditor().getCellEditorValue());
        tree.stopEditing();
        assertEquals(3, tree.getRowCount());
        assertEquals("G", g.getLabel(grp));
    }

    @Test
    public void selectionFollowsTree() {
        Node a = node(null, "a");
        Node b = node(null, "b");
        Node c = node(null, "c");
        GraphTree tree = new GraphTree(new TreeContext(g));
        // c is selected in the graph before the tree selects anything, to show that setting a tree
        // selection replaces it.
        g.setSelected(c, true);

        tree.setSelectionPath(new TreePath(new Object[] {g, a}));
        assertTrue(g.isSelected(a));
        assertFalse(g.isSelected(c));
        // Replacing the selection causes exactly one view update.
        assertEquals(1, g.getViewUpdates());
        tree.addSelectionPath(new TreePath(new Object[] {g, b}));
        assertTrue(g.isSelected(a) && g.isSelected(b));
        tree.removeSelectionPath(new TreePath(new Object[] {g, a}));
        assertFalse(g.isSelected(a));
        assertTrue(g.isSelected(b));
        tree.clearSelection();
        assertFalse(g.getSelectedNodes().hasNext());
    }
}
