/*
 * Mutable record grouping a layout, a position and two flags, all set by the constructor and
 * changeable through package-visible fields.
 */
package app.graph.edges;

import z.geom.Position;

final class ConfigEntry {
    LayoutInfo layout;
    Position position;
    boolean active;
    boolean dirty;

    ConfigEntry(LayoutInfo layout, Position position, boolean active, boolean dirty) {
        this.layout = layout;
        this.position = position;
        this.active = active;
        this.dirty = dirty;
    }
}
