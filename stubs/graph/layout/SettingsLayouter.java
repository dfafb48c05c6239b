/*
 * Stand-in for the outside graph library (graph.*), which no registry serves: only the members
 * this project calls, doing plain work.
 */
package graph.layout;

import java.awt.geom.Point2D;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Places nodes in a row, the settings' spacing apart.
 */
public class SettingsLayouter {
    private final LayoutSettings settings;

    public SettingsLayouter(LayoutSettings settings) {
        this.settings = settings;
    }

    /**
     * Returns the place of each given node, in their order: the i-th node at (i * spacing, 0).
     */
    public Map doLayout(List nodes) {
        Map places = new LinkedHashMap();
        for (int i = 0; i < nodes.size(); ++i) {
            places.put(nodes.get(i), new Point2D.Double(i * settings.getSpacing(), 0));
        }
        return places;
    }
}
