/*
 * Base of the factories that build element models; it keeps the owner it is made for (null when
 * there is none).
 */
package app.graph.edges;

class ModelFactory {
    final Object owner;

    ModelFactory(Object owner) {
        this.owner = owner;
    }
}
