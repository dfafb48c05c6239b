/*
 * Turns graph node events into Swing tree model events for the listeners registered on a
 * GraphTreeModel. handleEvent switches on the event type and asks the model for paths and child
 * indices. It then fires the tree event at once or, while a batch is open, queues it as a
 * PendingEvent. Batches nest through suspendDepth, and the outermost BATCH_END either replays the
 * queue or collapses it into one structure change, between the model's beforeFlush and afterFlush.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import app.base.ChildCursor;
import app.base.Graph;
import app.base.Group;
import app.base.Node;

/**
 * Listens to model changes and fires individual tree events.
 */
class ModelEventDispatcher implements GraphEventListener {
    private final GraphTreeModel model;

    /**
     * Count of BATCH_START events not yet matched by a BATCH_END; while it is above zero, every
     * tree event is queued instead of fired.
     */
    private int suspendDepth;
    /**
     * Queued PendingEvent objects in arrival order; the byte tag given with each one is 0 for
     * removals, 1 for insertions and 2 for changes, matching the fire call used when not
     * suspended.
     */
    private List pendingEvents;

    ModelEventDispatcher(GraphTreeModel model) {
        this.model = model;
        this.pendingEvents = new ArrayList();
    }

    //~ Events handler

    public void handleEvent(GraphNodeEvent e) {
        TreeModelEvent evt;
        Group gp;
        byte type = e.getType();
        switch (type) {
        // A realizer change matters only when the tree is sorted, because the node may then move;
        // unsorted trees break here, and sorted ones fall through into the NODE_CHANGED handling.
        case GraphNodeEvent.REALIZER_CHANGED:
        {
            if (!model.isSorted()) break;
        }
        case GraphNodeEvent.NODE_CHANGED:
            Node nd = (Node)e.getValue();
            Object[] path = model.helper.pathTo(nd);
            int[] indices = {-1};
            Object[] nodes = {null};
            if (!model.isSorted()) {
                indices[0] = model.indexForChange(nd);
                nodes[0] = nd;
                evt = new TreeModelEvent(this, path, indices, nodes);
                if (suspendDepth == 0) {
                    fireNodesChanged(evt);
                } else {
                    pendingEvents.add(new PendingEvent(evt, (byte) 2));
                }
                break;
            }
            // sorted trees move the node: remove it and insert it again
            model.registerNode(nd);
            indices[0] = model.indexForRemove(nd);
            nodes[0] = nd;
            // The removal event is built from indexForRemove, and only then the insertion event
            // from indexForInsert, so listeners see the node leave its parent and enter it again.
            evt = new TreeModelEvent(this, path, indices, nodes);
            if (suspendDepth == 0) {
                fireNodesRemoved(evt);
            } else {
                pendingEvents.add(new PendingEvent(evt, (byte) 0));
            }
            indices = new int[] {model.indexForInsert(nd)};
            nodes = new Object[] {nd};
            evt = new TreeModelEvent(this, path, indices, nodes);
            if (suspendDepth == 0) {
                fireNodesInserted(evt);
                // afterFlush follows only an insertion fired directly; queued insertions get it
                // once, at the end of the batch.
                model.afterFlush();
            } else {
                pendingEvents.add(new PendingEvent(evt, (byte) 1));
            }
            break;
        case GraphNodeEvent.STRUCTURE_CHANGED:
        case GraphNodeEvent.COLLAPSED:
            gp = (Group)e.getValue();
            // Children are first removed under the path that pathTo gives for the event's node
            // with the extra flag, then reinserted under the group's own node path in the second
            // loop.
            path = model.helper.pathTo(e.getNode(), true);
            for (ChildCursor cursor = gp.getChildCursor(); cursor.hasNext(); cursor.advance()) {
                nd = cursor.next();
                model.registerNode(nd);
                indices = new int[] {model.indexForRemove(nd)};
                nodes = new Object[] {nd};
                evt = new TreeModelEvent(this, path, indices, nodes);
                if (suspendDepth == 0) {
                    fireNodesRemoved(evt);
                } else {
                    pendingEvents.add(new PendingEvent(evt, (byte) 0));
                }
            }
            path = model.helper.pathTo(gp.getNode(), true);
            for (ChildCursor cursor = gp.getChildCursor(); cursor.hasNext(); cursor.advance()) {
                nd = cursor.next();
                indices = new int[] {model.indexForInsert(nd)};
                nodes = new Object[] {nd};
                evt = new TreeModelEvent(this, path, indices, nodes);
                if (suspendDepth == 0) {
                    fireNodesInserted(evt);
                    model.afterFlush();
                } else {
                    pendingEvents.add(new PendingEvent(evt, (byte) 1));
                }
                // A reinserted child that has children of its own gets its whole subtree announced
                // through fireChildrenInserted.
                if (model.helper.hasChildren(nd)) {
                    fireChildrenInserted(nd);
                }
            }
            break;
        case GraphNodeEvent.NODES_INSERTED:
            nd = (Node)e.getValue();
            path = model.helper.pathTo(nd);
            indices = new int[] {model.indexForInsert(nd)};
            nodes = new Object[] {nd};
            evt = new TreeModelEvent(this, path, indices, nodes);
            if (suspendDepth == 0) {
                fireNodesInserted(evt);
            } else {
                pendingEvents.add(new PendingEvent(evt, (byte) 1));
            }
            break;
        case GraphNodeEvent.NODES_REMOVED:
            nd = (Node)e.getValue();
            path = model.helper.pathTo(nd);
            indices = new int[] {model.indexForRemove(nd)};
            nodes = new Object[] {nd};
            // indexForRemove is called while the node is still in indexMap; the entry is dropped
            // only afterwards.
            model.indexMap.remove(nd);
            evt = new TreeModelEvent(this, path, indices, nodes);
            if (suspendDepth == 0) {
                fireNodesRemoved(evt);
            } else {
                pendingEvents.add(new PendingEvent(evt, (byte) 0));
            }
            break;
        case GraphNodeEvent.BATCH_START:
            suspendDepth++;
            break;
        case GraphNodeEvent.BATCH_END:
            // Only the end that brings the depth back to zero flushes; after three starts, the
            // first two ends just decrement.
            if (--suspendDepth == 0) {
                model.beforeFlush();
                if (pendingEvents.size() > 1) {
                    // More than 500 queued events collapse into one structure change at the root
                    // instead of being replayed.
                    if (pendingEvents.size() > 500) {
                        // rebuild entire tree
                        fireStructureChanged(new TreeModelEvent(this, new Object[] {model.getRoot()}));
                    } else {
                        // Finds the lowest group holding the last element of every queued path.
                        // For paths ending in nodes owned by A, B and A, lcg becomes A, then
                        // commonAncestor(A, B), then the ancestor of that and A. Null owners are
                        // skipped, and a path ending in something other than a Node switches to
                        // helper.emptyGroup() and stops the scan.
                        Graph lcg = null;
                        for (int i = 0, n = pendingEvents.size(); i < n; ++i) {
                            Object last = ((PendingEvent)pendingEvents.get(i)).event.getTreePath().getLastPathComponent();

                            if (last instanceof Node) {
                                Graph group = ((Node)last).getOwner();
                                if (lcg == null) {
                                    lcg = group;
                                } else if (group != null) {
                                    lcg = model.helper.commonAncestor(lcg, group);
                                }
                            } else {
                                lcg = model.helper.emptyGroup();
                                break;
                            }
                        }
                        // lcg stays null only when every queued path ends in a node without an
                        // owner, and then the whole tree is rebuilt.
                        if (lcg != null) {
                            fireStructureChanged(new TreeModelEvent(this, new TreePath(model.helper.pathTo(lcg))));
                        } else {
                            // rebuild entire tree
                            fireStructureChanged(new TreeModelEvent(this, new Object[] {model.getRoot()}));
                        }
                    }
                } else {
                    // Zero or one queued event is replayed as is, so listeners get the precise
                    // insert, remove or change.
                    for (int i = 0, n = pendingEvents.size(); i < n; ++i) {
                        ((PendingEvent)pendingEvents.get(i)).fire(model.treeListeners);
                    }
                }
                // The queue is emptied on every outermost flush, whichever branch ran, and
                // afterFlush pairs with the beforeFlush call above.
                pendingEvents.clear();
                model.afterFlush();
            }
            break;
        }
    }

    /**
     * Copies the listeners into an array first, so a listener that adds or removes listeners
     * during the callback does not disturb the loop; a null or empty list fires nothing. The three
     * fire methods below follow the same pattern.
     */
    private void fireNodesInserted(TreeModelEvent evt) {
        if (model.treeListeners != null && !model.treeListeners.isEmpty()) {
            TreeModelListener[] list = new TreeModelListener[model.treeListeners.size()];
            model.treeListeners.toArray(list);
            for (int i = 0; i < list.length; ++i) {
                list[i].treeNodesInserted(evt);
            }
        }
    }

    private void fireNodesChanged(TreeModelEvent evt) {
        if (model.treeListeners != null && !model.treeListeners.isEmpty()) {
            TreeModelListener[] list = new TreeModelListener[model.treeListeners.size()];
            model.treeListeners.toArray(list);
            for (int i = 0; i < list.length; ++i) {
                list[i].treeNodesChanged(evt);
            }
        }
    }

    private void fireStructureChanged(TreeModelEvent evt) {
        if (model.treeListeners != null && !model.treeListeners.isEmpty()) {
            TreeModelListener[] list = new TreeModelListener[model.treeListeners.size()];
            model.treeListeners.toArray(list);
            for (int i = 0; i < list.length; ++i) {
                list[i].treeStructureChanged(evt);
            }
        }
    }


    private void fireNodesRemoved(TreeModelEvent evt) {
        if (model.treeListeners != null && !model.treeListeners.isEmpty()) {
            TreeModelListener[] list = new TreeModelListener[model.treeListeners.size()];
            model.treeListeners.toArray(list);
            for (int i = 0; i < list.length; ++i) {
                list[i].treeNodesRemoved(evt);
            }
        }
    }

    /**
     * Announces every descendant of root depth first: each child of root's group is inserted under
     * the group's path, or queued while suspended, and any child with its own children recurses.
     */
    private void fireChildrenInserted(Node root) {
        Graph group = model.helper.groupOf(root);
        Object[] path = model.helper.pathTo(group);
        int[] indices = {-1};
        Object[] nodes = {null};
        for (ChildCursor cursor = group.getChildren(); cursor.hasNext(); cursor.advance()) {
            Node child = cursor.next();
            indices[0] = model.indexForChange(child);
            nodes[0] = child;
            TreeModelEvent evt = new TreeModelEvent(this, path, indices, nodes);
            if (suspendDepth == 0) {
                fireNodesInserted(evt);
            } else {
                pendingEvents.add(new PendingEvent(evt, (byte) 1));
            }
            if (model.helper.hasChildren(child)) {
                fireChildrenInserted(child);
            }
        }
    }
}
