/*
 * A tree model event held back during a batch, with its kind: 0 removal, 1 insertion, 2 change.
 * fire replays it to a list of TreeModelListeners.
 */
package app.tree;

import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

class PendingEvent {
    final TreeModelEvent event;
    private final byte type;

    PendingEvent(TreeModelEvent event, byte type) {
        this.event = event;
        this.type = type;
    }

    void fire(List listeners) {
        Object[] list = listeners.toArray();
        for (int i = 0; i < list.length; ++i) {
            TreeModelListener l = (TreeModelListener) list[i];
            switch (type) {
            case 0:
                l.treeNodesRemoved(event);
                break;
            case 1:
                l.treeNodesInserted(event);
                break;
            case 2:
                l.treeNodesChanged(event);
                break;
            }
        }
    }
}
