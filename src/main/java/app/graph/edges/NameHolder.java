/*
 * Serializable holder with a single package-visible name field and no behaviour.
 */
package app.graph.edges;

import java.io.Serializable;

/**
 * Serializable holder for a name.
 */
final class NameHolder implements Serializable {
    String name;

}
