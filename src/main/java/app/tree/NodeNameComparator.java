/*
 * Orders by group status first and then by label using String.compareTo. For example, a leaf "b"
 * comes before a group "a", and two leaves "a" and "b" give a negative result. Labels must be
 * non-null.
 */
package app.tree;

import java.util.Comparator;

import app.base.Node;
import app.graph.edges.GraphEditor;

/**
 * Comparator that sorts tree nodes according to their label texts
 * and their group status. Groups are placed after the leaf-nodes.
 */
class NodeNameComparator implements Comparator {
    TreeContext context;

    NodeNameComparator(TreeContext context) {
        this.context = context;
    }

    public int compare(Object o1, Object o2) {
        Node nd1 = (Node)o1;
        Node nd2 = (Node)o2;
        boolean g1 = context.isGroup(nd1);
        boolean g2 = context.isGroup(nd2);
        if (g1 && !g2) return 1;
        if (!g1 && g2) return -1;
        String s1 = ((GraphEditor)nd1.getOwner()).getLabel(nd1);
        String s2 = ((GraphEditor)nd2.getOwner()).getLabel(nd2);
        return g1 == g2 ? s1.compareTo(s2) : 0;
    }
}
