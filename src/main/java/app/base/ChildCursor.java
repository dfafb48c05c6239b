/*
 * Walks the nodes directly under a graph or group.
 */
package app.base;

import java.util.List;

public class ChildCursor extends NodeCursor {
    ChildCursor(List nodes) {
        super(nodes);
    }
}
