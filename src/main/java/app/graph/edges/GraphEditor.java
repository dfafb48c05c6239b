/*
 * A graph that is edited on screen: each node may have a label and a realizer and may be selected.
 * Label ("text", value: the NodeLabel) and realizer ("realizer", value: the node) changes are
 * reported to GraphPropertyListeners; updateView counts the redraws asked for.
 */
package app.graph.edges;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.base.Graph;
import app.base.Node;
import app.base.NodeCursor;

public class GraphEditor extends Graph {
    private final Map labels = new HashMap();
    private final Map realizers = new HashMap();
    private final Set selected = new LinkedHashSet();
    private final List propertyListeners = new ArrayList();
    private int viewUpdates;

    /**
     * Returns the text of the node's label, or "" when it has none.
     */
    public String getLabel(Node node) {
        NodeLabel label = (NodeLabel) labels.get(node);
        return label == null ? "" : label.getText();
    }

    public void setLabel(Node node, String text) {
        NodeLabel label = (NodeLabel) labels.get(node);
        if (label == null) {
            label = new NodeLabel(node, "");
            labels.put(node, label);
        }
        String old = label.getText();
        label.setText(text);
        firePropertyEvent(new GraphPropertyEvent(this, "text", label, old, text));
    }

    public void setRealizer(Node node, RealizerBase realizer) {
        Object old = realizers.put(node, realizer);
        firePropertyEvent(new GraphPropertyEvent(this, "realizer", node, old, realizer));
    }

    public boolean isSelected(Node node) {
        return selected.contains(node);
    }

    public void setSelected(Node node, boolean b) {
        if (b) {
            selected.add(node);
        } else {
            selected.remove(node);
        }
    }

    /**
     * Returns a cursor over the selected nodes, in the order they were selected.
     */
    public NodeCursor getSelectedNodes() {
        return new NodeCursor(new ArrayList(selected));
    }

    /**
     * Asks for the views of this editor to be redrawn.
     */
    public void updateView() {
        viewUpdates++;
    }

    public int getViewUpdates() {
        return viewUpdates;
    }

    public void addGraphPropertyListener(GraphPropertyListener listener) {
        propertyListeners.add(listener);
    }

    private void firePropertyEvent(GraphPropertyEvent e) {
        Object[] list = propertyListeners.toArray();
        for (int i = 0; i < list.length; ++i) {
            ((GraphPropertyListener) list[i]).onGraph2DEvent(e);
        }
    }
}
