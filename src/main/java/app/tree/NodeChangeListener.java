/*
 * Maps property changes on a graph to the node they affect and reports that node to the graph's
 * TreeContext as a NODE_CHANGED event. Graphs without a context are ignored.
 */
package app.tree;

import app.base.Node;
import app.graph.edges.DefaultRealizer;
import app.graph.edges.GraphPropertyEvent;
import app.graph.edges.GraphPropertyListener;
import app.graph.edges.NodeLabel;
import app.graph.edges.RealizerBase;

/**
 * Listens to property change events and determines the corresponding node.
 */
public class NodeChangeListener implements GraphPropertyListener {

    public void onGraph2DEvent(GraphPropertyEvent e) {
        TreeContext ctx = TreeContext.forGraph(e.getGraph());
        if (ctx != null) {
            Node nd = null;
            String name = e.getPropertyName();
            // A label text change affects the label's node; any other property name, or a value of
            // another kind, leaves nd null and fires nothing.
            if (e.getValue() instanceof NodeLabel && "text".equals(name))
                nd = ((NodeLabel)e.getValue()).getNode();
            else if (e.getValue() instanceof Node && "realizer".equals(name)) {
                nd = (Node)e.getValue();
                // ignore a realizer replaced by one of the same type,
                // unless the new one is a default realizer
                RealizerBase old = (RealizerBase)e.getOldValue();
                RealizerBase now = (RealizerBase)e.getNewValue();
                if (old != null && now != null) {
                    if (old.getType().equals(now.getType())) {
                        if (!(now instanceof DefaultRealizer))
                            return;
                    }
                }
            }
            if (nd != null) {
                // The owner goes in as the event's node and the changed node as its value, which
                // ModelEventDispatcher casts back to Node.
                ctx.fire(new GraphNodeEvent(ctx, GraphNodeEvent.NODE_CHANGED, nd.getOwner(), nd));
            }
        }
    }
}
