/*
 * The context that parameter models are created for. The static flag strict stays false: the
 * loops and handlers that test it run to their normal end.
 */
package app.graph.edges;

public class GraphContext {
    public static boolean strict;
}
