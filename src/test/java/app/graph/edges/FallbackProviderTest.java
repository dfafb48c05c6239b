/*
 * Checks a provider that wraps a graph and a substitute layout source. Nodes and edges that exist
 * when the provider is built are answered by the substitute. Elements added later, or ones the
 * substitute throws for, are answered by the graph's own layouts. The two nodes and first edge are
 * created before the provider, and the third node and second edge after it, so the order of these
 * statements decides which source each lookup reaches. The substitute's bounding box object is
 * returned and widened in place.
 */
package app.graph.edges;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import org.junit.Test;

import graph.base.Edge;
import graph.base.Node;
import graph.layout.EdgeLabelLayout;
import graph.layout.EdgeLayout;
import graph.layout.LayoutSource;
import graph.layout.NodeLabelLayout;
import graph.layout.NodeLayout;

public class FallbackProviderTest {

    /**
     * A 10x10 node layout whose upper-left corner is at (x, y).
     */
    private static NodeLayout box(double x, double y) {
        return new NodeLayout(new Rectangle2D.Double(x, y, 10, 10));
    }

    /**
     * A straight two-point edge layout from (x1, y1) to (x2, y2).
     */
    private static EdgeLayout line(double x1, double y1, double x2, double y2) {
        return new EdgeLayout(new Point2D[] {new Point2D.Double(x1, y1), new Point2D.Double(x2, y2)});
    }

    @Test
    public void snapshotFromSubstituteLaterElementsFromGraph() {
        final ViewGraph graph = new ViewGraph();
        final Node n1 = graph.createNode(box(-50, -50));
        final Node n2 = graph.createNode(box(0, 0));
        Edge e1 = graph.createEdge(n1, n2, line(-50, -50, 0, 0));
        final NodeLayout substNode = box(1, 1);
        final EdgeLayout substEdge = line(1, 1, 2, 2);
        final Rectangle substBox = new Rectangle(0, 0, 5, 5);
        // Answers every node except n2 with substNode and throws for n2, so the lookup for n2
        // below shows that the provider falls back to the graph's layout when the substitute
        // fails. It returns null labels, which is what n1's label lookup must pass through
        // unchanged.
        LayoutSource subst = new LayoutSource() {
            public NodeLayout getNodeLayout(Object node) {
                if (node == n2) {
                    throw new NullPointerException();
                }
                return substNode;
            }
            public EdgeLayout getEdgeLayout(Object edge) {
                return substEdge;
            }
            public NodeLabelLayout[] getNodeLabelLayouts(Object node) {
                return null;
            }
            public EdgeLabelLayout[] getEdgeLabelLayouts(Object edge) {
                return null;
            }
            public Rectangle getBoundingBox() {
                return substBox;
            }
        };
        // Built after n1, n2 and e1 but before n3 and e2; moving this line changes which elements
        // the substitute answers.
        FallbackProvider p = new FallbackProvider(graph, subst);
        Node n3 = graph.createNode(box(100, 100));
        Edge e2 = graph.createEdge(n1, n3, line(-20, 30, 100, 100));

        assertSame(substNode, p.getNodeLayout(n1));
        assertSame(graph.getNodeLayout(n2), p.getNodeLayout(n2));
        assertSame(graph.getNodeLayout(n3), p.getNodeLayout(n3));
        assertSame(substEdge, p.getEdgeLayout(e1));
        assertSame(graph.getEdgeLayout(e2), p.getEdgeLayout(e2));
        // n1's labels come from the substitute's null, while n3's come from the graph, which gives
        // an empty array rather than null.
        assertNull(p.getNodeLabelLayouts(n1));
        assertEquals(0, p.getNodeLabelLayouts(n3).length);

        // widened by n3 and e2 only, not by n1 at (-50, -50)
        assertSame(substBox, p.getBoundingBox());
        // Worked numbers: (0,0,5,5) joined with n3's box from (100,100) to (110,110) gives x
        // 0..110 and y 0..110; e2's points (-20,30) and (100,100) stretch x to -20, so the result
        // is x -20, y 0, width 130, height 110.
        assertEquals(new Rectangle(-20, 0, 130, 110), substBox);
    }
}
