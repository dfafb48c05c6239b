/*
 * Immutable wrapper whose toString returns the string it was built with.
 */
package app.graph.edges;

final class NamedToken {
    private final String value;

    NamedToken(String value) {
        this.value = value;
    }

    public String toString() {
        return this.value;
    }
}
