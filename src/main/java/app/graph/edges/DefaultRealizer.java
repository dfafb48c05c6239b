/*
 * The realizer a node gets when nothing more specific is wanted; its type is "default".
 */
package app.graph.edges;

public class DefaultRealizer extends RealizerBase {

    public DefaultRealizer() {
        super("default");
    }
}
