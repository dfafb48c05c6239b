/*
 * A recorded mouse gesture under a tool node: the last press, drag, release and click recorded
 * into it. record files each MouseEvent by its id; events of other ids are not kept.
 */
package app.graph.edges;

import java.awt.event.MouseEvent;

public class MouseGesture {
    private final ToolNode parent;
    private MouseEvent press;
    private MouseEvent drag;
    private MouseEvent release;
    private MouseEvent click;

    public MouseGesture(ToolNode parent) {
        this.parent = parent;
    }

    public ToolNode getParent() {
        return parent;
    }

    public void record(MouseEvent e) {
        switch (e.getID()) {
            case MouseEvent.MOUSE_PRESSED:
                press = e;
                break;
            case MouseEvent.MOUSE_DRAGGED:
                drag = e;
                break;
            case MouseEvent.MOUSE_RELEASED:
                release = e;
                break;
            case MouseEvent.MOUSE_CLICKED:
                click = e;
                break;
        }
    }

    public MouseEvent getPress() {
        return press;
    }

    public MouseEvent getDrag() {
        return drag;
    }

    public MouseEvent getRelease() {
        return release;
    }

    public MouseEvent getClick() {
        return click;
    }
}
