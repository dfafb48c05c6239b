/*
 * A Swing TreeModel over the graph of a TreeContext: the root is the graph, its children are the
 * top-level nodes, and a group node's children are the members of its group, in graph order or,
 * in a sorted model, in NodeNameComparator order. For each tree parent (the root graph or a group
 * node) the model keeps in indexMap the children as its listeners last saw them; its
 * ModelEventDispatcher turns the context's events into tree events from these lists.
 */
package app.tree;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import app.base.ChildCursor;
import app.base.Graph;
import app.base.Group;
import app.base.Node;
import app.graph.edges.GraphEditor;

public class GraphTreeModel implements TreeModel {
    private final TreeContext context;
    private final NodeNameComparator comparator;
    private final ModelEventDispatcher dispatcher;

    List treeListeners = new ArrayList();
    /**
     * The children of each tree parent as the listeners last saw them.
     */
    Map indexMap = new HashMap();
    final Helper helper = new Helper();

    public GraphTreeModel(TreeContext context) {
        this(context, false);
    }

    /**
     * Creates a model whose siblings are sorted by NodeNameComparator when sorted is true.
     */
    public GraphTreeModel(TreeContext context, boolean sorted) {
        this.context = context;
        this.comparator = sorted ? new NodeNameComparator(context) : null;
        this.dispatcher = new ModelEventDispatcher(this);
        context.addGraphEventListener(dispatcher);
    }

    public boolean isSorted() {
        return comparator != null;
    }

    public void dispose() {
        context.removeGraphEventListener(dispatcher);
        treeListeners.clear();
        indexMap.clear();
    }

    //~ TreeModel

    public Object getRoot() {
        return context.getGraph();
    }

    public Object getChild(Object parent, int index) {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent) {
        return children(parent).size();
    }

    public int getIndexOfChild(Object parent, Object child) {
        return children(parent).indexOf(child);
    }

    public boolean isLeaf(Object node) {
        return node instanceof Node && !context.isGroupNode((Node) node);
    }

    /**
     * An edited row gives the node its new label; the root row has none and stays as it is.
     */
    public void valueForPathChanged(TreePath path, Object newValue) {
        if (!(path.getLastPathComponent() instanceof Node)) {
            return;
        }
        Node nd = (Node) path.getLastPathComponent();
        ((GraphEditor) nd.getOwner()).setLabel(nd, newValue.toString());
    }

    public void addTreeModelListener(TreeModelListener l) {
        treeListeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        treeListeners.remove(l);
    }

    //~ Children lists

    /**
     * Returns the cached children of the tree parent, reading them from the graph when absent.
     */
    private List children(Object parent) {
        List list = (List) indexMap.get(parent);
        if (list == null) {
            list = read(parent);
            indexMap.put(parent, list);
        }
        return list;
    }

    /**
     * Reads the children of the tree parent from the graph, sorted in a sorted model.
     */
    private List read(Object parent) {
        Graph g = parent instanceof Node ? ((Node) parent).getGroup() : (Graph) parent;
        List list = new ArrayList();
        if (g != null) {
            for (ChildCursor cursor = g.getChildren(); cursor.hasNext(); cursor.advance()) {
                list.add(cursor.next());
            }
        }
        if (comparator != null) {
            Collections.sort(list, comparator);
        }
        return list;
    }

    /**
     * Returns the tree parent of a node: the root graph or the group node it stands under.
     */
    private static Object parentOf(Node nd) {
        Graph g = nd.getParent();
        return g instanceof Group ? (Object) ((Group) g).getNode() : g;
    }

    void registerNode(Node nd) {
        children(parentOf(nd));
    }

    int indexForChange(Node nd) {
        return children(parentOf(nd)).indexOf(nd);
    }

    /**
     * Removes the node from its parent's cached list and returns the index it had there, or -1
     * when the list is not cached, as the listeners never saw it.
     */
    int indexForRemove(Node nd) {
        List list = (List) indexMap.get(parentOf(nd));
        if (list == null) {
            return -1;
        }
        int index = list.indexOf(nd);
        list.remove(index);
        return index;
    }

    /**
     * Puts the node at its place in its parent's list, by the comparator in a sorted model and in
     * graph order otherwise, and returns its index.
     */
    int indexForInsert(Node nd) {
        Object parent = parentOf(nd);
        List list = (List) indexMap.get(parent);
        if (list == null || list.contains(nd)) {
            return children(parent).indexOf(nd);
        }
        int index = 0;
        if (comparator != null) {
            while (index < list.size() && comparator.compare(list.get(index), nd) <= 0) {
                index++;
            }
        } else {
            List order = read(parent);
            int place = order.indexOf(nd);
            while (index < list.size() && order.indexOf(list.get(index)) < place) {
                index++;
            }
        }
        list.add(index, nd);
        return index;
    }

    /**
     * Before held-back events are told: drops the lists of group nodes that left the graph, which
     * no listener will ask for again.
     */
    void beforeFlush() {
        for (Iterator i = indexMap.keySet().iterator(); i.hasNext();) {
            Object parent = i.next();
            if (parent instanceof Node && ((Node) parent).getOwner() == null) {
                i.remove();
            }
        }
    }

    /**
     * Once all changes have been told, the listeners see the graph as it is: the cached lists are
     * read again from it.
     */
    void afterFlush() {
        for (Iterator i = indexMap.entrySet().iterator(); i.hasNext();) {
            Map.Entry entry = (Map.Entry) i.next();
            entry.setValue(read(entry.getKey()));
        }
    }

    /**
     * Finds tree paths and groups for the dispatcher.
     */
    class Helper {

        /**
         * For a node, the path from the root to its tree parent; for a graph, the path to the tree
         * node that stands for it.
         */
        Object[] pathTo(Object o) {
            Graph g = o instanceof Node ? ((Node) o).getParent() : (Graph) o;
            List path = new ArrayList();
            while (g instanceof Group) {
                Node nd = ((Group) g).getNode();
                path.add(0, nd);
                g = nd.getParent();
            }
            path.add(0, getRoot());
            return path.toArray();
        }

        /**
         * pathTo(o), followed by o itself when withNode is true.
         */
        Object[] pathTo(Object o, boolean withNode) {
            Object[] path = pathTo(o);
            if (!withNode) {
                return path;
            }
            Object[] full = new Object[path.length + 1];
            System.arraycopy(path, 0, full, 0, path.length);
            full[path.length] = o;
            return full;
        }

        boolean hasChildren(Node nd) {
            return nd.getGroup() != null && nd.getGroup().getChildren().hasNext();
        }

        /**
         * Returns the lowest graph holding both, walking up the group hierarchy.
         */
        Graph commonAncestor(Graph a, Graph b) {
            List above = new ArrayList();
            for (Graph g = a; g != null; g = up(g)) {
                above.add(g);
            }
            Graph g = b;
            while (!above.contains(g)) {
                g = up(g);
            }
            return g;
        }

        private Graph up(Graph g) {
            return g instanceof Group ? ((Group) g).getNode().getParent() : null;
        }

        /**
         * Returns the root graph: a path that ends there changes the tree from the root.
         */
        Graph emptyGroup() {
            return context.getGraph();
        }

        Graph groupOf(Node nd) {
            return nd.getGroup();
        }
    }
}
