/*
 * Declares paired attach and detach callbacks, each receiving one graph entity.
 */
package app.graph.edges;

import graph.base.Entity;

public interface ModelHandler {
    void attach(Entity item);

    void detach(Entity item);
}
