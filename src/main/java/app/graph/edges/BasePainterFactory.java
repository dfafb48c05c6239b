/*
 * Base of the factories that hand out Suspendable painters; it keeps the owner it is made for
 * (null when there is none).
 */
package app.graph.edges;

class BasePainterFactory {
    final Object owner;

    BasePainterFactory(Object owner) {
        this.owner = owner;
    }
}
