/*
 * Draws an edge between two nodes. Once bound to its nodes and their realizers, it computes its
 * path from the source node's centre through its bends to the target node's centre, cut at the
 * two node boxes by PathClipper, and keeps that path in bendPath. Subclasses shape the path by
 * overriding computeSide. writeState/readState store the bends.
 */
package app.graph.edges;

import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.base.Node;
import app.view.NodeRealizer;

public class EdgeRealizer {
    /**
     * The bends of the edge, in order from source to target.
     */
    List bends = new ArrayList();
    /**
     * The path last computed.
     */
    GeneralPath bendPath = new GeneralPath();
    private Node sourceNode;
    private Node targetNode;
    private NodeRealizer sourceRealizer;
    private NodeRealizer targetRealizer;

    public EdgeRealizer() {
    }

    /**
     * Copy constructor: the copy gets bends at the same places and the same path, but no nodes.
     */
    public EdgeRealizer(EdgeRealizer other) {
        for (int i = 0; i < other.bends.size(); i++) {
            Bend b = (Bend) other.bends.get(i);
            bends.add(new Bend(this, b.x, b.y));
        }
        bendPath = new GeneralPath(other.bendPath);
    }

    /**
     * Binds this realizer to its two nodes and the realizers that draw them.
     */
    public void bind(Node source, NodeRealizer sourceRealizer, Node target, NodeRealizer targetRealizer) {
        this.sourceNode = source;
        this.sourceRealizer = sourceRealizer;
        this.targetNode = target;
        this.targetRealizer = targetRealizer;
    }

    public Node getSourceNode() {
        return sourceNode;
    }

    public Node getTargetNode() {
        return targetNode;
    }

    public NodeRealizer getSourceNodeRealizer() {
        return sourceRealizer;
    }

    public NodeRealizer getTargetNodeRealizer() {
        return targetRealizer;
    }

    /**
     * Returns the layout of the edge, which this realizer holds itself once it is bound to its
     * nodes, or null before.
     */
    public EdgeRealizer getLayout() {
        return sourceNode == null ? null : this;
    }

    /**
     * Returns the path last computed, without computing it again.
     */
    public GeneralPath getPath() {
        return bendPath;
    }

    /**
     * Computes the path from the current node places and bends; getPath() then returns it.
     * @return the byte of computeSide: 0 when the path runs from border to border, 1 when no part
     * of it lies outside both node boxes (the path is then empty).
     */
    public byte calcPath() {
        return computeSide(new Point2D.Double(), new Point2D.Double());
    }

    /**
     * Builds the straight path from the source centre through the bends to the target centre and
     * leaves it, cut at both node borders, in bendPath; the cut points go to srcPt and tgtPt.
     * @return the byte of PathClipper.clip.
     */
    protected byte computeSide(Point2D srcPt, Point2D tgtPt) {
        GeneralPath path = new GeneralPath(GeneralPath.WIND_NON_ZERO, getPointCount() + 2);
        path.moveTo((float) sourceRealizer.getX(sourceNode), (float) sourceRealizer.getY(sourceNode));
        for (int i = 0; i < bends.size(); i++) {
            Bend b = (Bend) bends.get(i);
            path.lineTo((float) b.x, (float) b.y);
        }
        path.lineTo((float) targetRealizer.getX(targetNode), (float) targetRealizer.getY(targetNode));
        bendPath = new GeneralPath(GeneralPath.WIND_NON_ZERO, getPointCount() + 4);
        return PathClipper.clip(this, path, bendPath, srcPt, tgtPt);
    }

    /**
     * Something that shapes the edge changed: a bound realizer computes its path again.
     */
    protected void notifyChanged() {
        if (getLayout() != null) {
            calcPath();
        }
    }

    /**
     * Forgets the path last computed.
     */
    public void clearState() {
        bendPath.reset();
    }

    public EdgeRealizer createCopy(EdgeRealizer er) {
        return new EdgeRealizer(er);
    }

    public int getPointCount() {
        return bends.size();
    }

    /**
     * A straight path has one segment more than it has bends.
     */
    public int getSegmentCount() {
        return bends.size() + 1;
    }

    public Bend createPoint(double x, double y) {
        return new Bend(this, x, y);
    }

    public Bend copyPoint(Bend b) {
        return new Bend(this, b.x, b.y);
    }

    /**
     * Creates a bend at (x, y) and adds it after previous.
     */
    public Bend createBendPoint(double x, double y, Bend previous, int move) {
        Bend b = createPoint(x, y);
        addBend(previous, b, move);
        return b;
    }

    /**
     * Adds bNew right after bOld, or first when bOld is null; the base does not use move.
     */
    public void addBend(Bend bOld, Bend bNew, int move) {
        bends.add(bends.indexOf(bOld) + 1, bNew);
    }

    /**
     * Called after the bend b was moved; the path follows the bends, so it is computed again.
     */
    public void moveControlPoint(Bend b, double dx, double dy) {
        notifyChanged();
    }

    /**
     * Writes the bends: their number, then x and y of each.
     */
    public void writeState(ObjectOutputStream out) throws IOException {
        out.writeInt(bends.size());
        for (int i = 0; i < bends.size(); i++) {
            Bend b = (Bend) bends.get(i);
            out.writeDouble(b.x);
            out.writeDouble(b.y);
        }
    }

    /**
     * Reads the bends written by writeState: the bends held are moved to the read places in order,
     * and bends are added for the rest.
     */
    public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            double x = in.readDouble();
            double y = in.readDouble();
            if (i < bends.size()) {
                Bend b = (Bend) bends.get(i);
                b.x = x;
                b.y = y;
            } else {
                bends.add(new Bend(this, x, y));
            }
        }
    }
}
