/*
 * Rebuilds the tree of its TreeContext whenever a graph event of one of the listed types arrives.
 */
package app.tree;

import app.base.GraphEvent;
import app.base.GraphListener;

/**
 * Receives low-level graph events and notifies tree context.
 * @see GraphEvent
 */
class GraphEventHandler implements GraphListener {
    private final TreeContext context;

    GraphEventHandler(TreeContext context) {
        this.context = context;
    }

    public void onGraphEvent(GraphEvent e) {
        // event types that require the tree to be rebuilt
        switch (e.getType()) {
        // Types not listed here fall through the switch and leave the tree as it is.
        case GraphEvent.NODE_CREATED:
        case GraphEvent.NODE_REMOVED:
        case 3:
        case 5:
        case 6:
        case 7:
        case 9:
        case 10:
        case 11:
            TreeContext.rebuildTree(context);
            break;
        }
    }
}
