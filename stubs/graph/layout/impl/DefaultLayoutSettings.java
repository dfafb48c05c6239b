/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout.impl;

import graph.layout.LayoutSettings;

/**
 * Layout settings a caller sets one by one; the stand-in layouter reads only the spacing.
 */
public class DefaultLayoutSettings implements LayoutSettings {
    private boolean incremental;
    private double spacing;
    private boolean respectBounds;
    private boolean compact;

    public void setIncremental(boolean incremental) {
        this.incremental = incremental;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }

    public double getSpacing() {
        return spacing;
    }

    public void setRespectBounds(boolean respectBounds) {
        this.respectBounds = respectBounds;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
