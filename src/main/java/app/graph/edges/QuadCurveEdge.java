/*
 * Draws an edge as one quadratic curve between the source and target node positions, shaped by a
 * single control point that lies on the curve opposite the edge midpoint. updateGeometry reads the
 * node positions and caches the endpoints, delta and midpoint. It then offsets the control point
 * perpendicular to the edge, either by ratio/4 of the edge length (FIXED_RATIO) or by a signed
 * height (FIXED_HEIGHT), and derives the other value. moveControlPoint works the other way,
 * turning the dragged point's distance from the edge line back into a height or ratio. computeSide
 * flattens the curve for PathClipper, and writeState/readState persist mode, ratio and height
 * behind a version byte.
 */
package app.graph.edges;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import app.base.Node;
import app.view.NodeRealizer;
import z.io.UnknownVersionException;

public class QuadCurveEdge extends EdgeRealizer
{
	/**
	 * Endpoint coordinates cached by updateGeometry; moveControlPoint reads these cached values
	 * rather than querying the nodes, so they are only as fresh as the last geometry update.
	 */
	private float sourceX;
	private float sourceY;
	private float targetX;
	private float targetY;
	/**
	 * Offset factor in FIXED_RATIO: the control point sits ratio/4 of the edge length away from
	 * the midpoint, so ratio 1 on a 100-long edge gives 25. In FIXED_HEIGHT it is derived from
	 * height.
	 */
	private float ratio;
    /**
     * Signed perpendicular distance of the control point from the edge line; the sign picks the
     * side. It is kept as set in FIXED_HEIGHT and recomputed from ratio in FIXED_RATIO.
     */
    private float height;
	private float midX;
	private float midY;
	/**
	 * Target minus source, the midpoint, and the perpendicular offset (a multiple of (deltaY,
	 * -deltaX)) are all set by updateGeometry.
	 */
	private float deltaX;
	private float deltaY;
	private float offsetY;
	private float offsetX;
	/**
	 * Control point of the quadratic segment itself, two offsets away from the midpoint, which
	 * makes the drawn curve pass through controlPoint.
	 */
	private float controlX;
	private float controlY;
	private byte mode;
    /**
     * The only bend of this edge; it lies on the curve and is the point the user drags.
     */
    Bend controlPoint;
    public static final byte FIXED_HEIGHT = 0;
    public static final byte FIXED_RATIO = 1;

    /**
     * Creates a NEW instance of QuadCurveEdge with the default mode FIXED_RATIO.
     */
    public QuadCurveEdge()
    {
        this(FIXED_RATIO);
    }

    /**
     * Creates a NEW instance of QuadCurveEdge.
     * @param mode Whether FIXEDRATIO or FIXEDHEIGHT is drawn.
     */
    public QuadCurveEdge(byte mode)
    {
        // initDefaults sets FIXED_RATIO without updating geometry, so the requested mode is
        // written afterwards, again without a geometry update.
        this.initDefaults();
        this.mode = mode;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#clearState()
     */
    public void clearState()
    {
    }

    /**
     * Copy constructor.
     * @param other The realizer to copy.
     */
    public QuadCurveEdge(EdgeRealizer other)
    {
        super(other);

        if(other instanceof QuadCurveEdge)
        {
            QuadCurveEdge qce = (QuadCurveEdge)other;
            this.mode = qce.getMode();
            this.ratio = qce.getRatio();
            this.height = qce.getHeight();

            // The cached geometry is copied only when the other edge holds exactly one point;
            // otherwise the copy starts with a control point at the origin until updateGeometry
            // runs.
            if(qce.getPointCount() == 1)
            {
                this.controlPoint = new Bend(this, qce.controlPoint.getX(), qce.controlPoint.getY());
                this.sourceX = qce.sourceX;
                this.targetX = qce.targetX;
                this.sourceY = qce.sourceY;
                this.targetY = qce.targetY;
                this.midX = qce.midX;
                this.midY = qce.midY;
                this.deltaX = qce.deltaX;
                this.deltaY = qce.deltaY;
                this.offsetX = qce.offsetX;
                this.offsetY = qce.offsetY;
                this.controlX = qce.controlX;
                this.controlY = qce.controlY;
            }
            else
            {
                this.controlPoint = new Bend(this, 0, 0);
            }

            //reset bends
            this.bends.clear();
            this.bends.add(controlPoint);

        }
        else
        {
            // A realizer of another kind carries no ratio, height or mode, so the defaults apply.
            this.initDefaults();
        }
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#createCopy(EdgeRealizer)
     */
    public EdgeRealizer createCopy(EdgeRealizer er)
    {
        return new QuadCurveEdge(er);
    }

    private void initDefaults()
    {
        // Height 30 only matters in FIXED_HEIGHT; the first FIXED_RATIO geometry update overwrites
        // it from the ratio.
        this.ratio = 1;
        this.height = 30;
        this.controlPoint = new Bend(this, 0, 0);

        bends.clear();
        bends.add(controlPoint);

        //set directly so that no geometry update is triggered
        this.mode = FIXED_RATIO;
    }

    /**
     * Changes the mode of this QuadCurveEdge. And recalculates controlpoint.
     * @param mode The new mode.
     */
    public void setMode(byte mode)
    {
        // Switching keeps the curve on its side because height and ratio share a sign: ratio -1 on
        // a 100-long horizontal edge gives height -25, and FIXED_HEIGHT then gives ratio -0.25,
        // offsetY +25, and stores ratio -1 again.
        boolean modeChanged = this.mode != mode;

        if(modeChanged)
        {
            this.mode = mode;

            updateGeometry();

            notifyChanged();
        }
    }

    public byte getMode()
    {
        return this.mode;
    }

    public float getRatio()
    {
        return this.ratio;
    }

    public void setRatio(float ratio)
    {
        // Only notifies; the offset is recomputed on the next updateGeometry, and in FIXED_HEIGHT
        // that update replaces this ratio with one derived from height.
        this.ratio = ratio;
        notifyChanged();
    }

    /**
     * Changes the height of this QuadCurveEdge.
     * @param height The new height.
     */
    public void setHeight(float height)
    {
        // Only notifies; the offset is recomputed on the next updateGeometry, and in FIXED_RATIO
        // that update replaces this height with one derived from ratio.
        this.height = height;
        notifyChanged();
    }

    /**
     * Gets the height.
     * @return The height.
     */
    public float getHeight()
    {
        return this.height;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#createBendPoint(double, double, Bend, int)
     */
    public Bend createBendPoint(double x, double y, Bend previous, int move)
    {
        //QuadCurveEdge has no bends but only ONE control point
        return null;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#addBend(Bend, Bend, int)
     */
    public void addBend(Bend bOld, Bend bNew, int move)
    {
        //not allowed
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#createPoint(double, double)
     */
    public Bend createPoint(double x, double y)
    {
        // No point can be created or copied; the control point made by the constructors stays the
        // only bend, so callers get null.
        return null;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#copyPoint(Bend)
     */
    public Bend copyPoint(Bend b)
    {
        return null;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#getSegmentCount()
     */
    public int getSegmentCount()
    {
        // The whole curve is reported as a single segment.
        return 1;
    }

    /**
	     * Updates the height or ratio from the current position of the control point.
	     * @see EdgeRealizer#moveControlPoint(Bend, double, double)
	     * @param b A Bend.
	     * @param dx The new x value.
	     * @param dy The new y value.
	     */
	    public void moveControlPoint(final Bend b, final double dx, final double dy)
	    {
	        // Immovable bends leave the edge unchanged.
	        if(!b.isMovable())
	            return;

            //nothing to update while one of the end nodes is hidden
            if(this.getTargetNode().isHidden() || this.getSourceNode().isHidden())
            {
                return;
            }

	        // Measured from the control point's current position to the line through the endpoints
	        // cached by the last updateGeometry.
	        final double distance = Line2D.ptLineDist(this.sourceX, this.sourceY, this.targetX, this.targetY, this.controlPoint.getX(), this.controlPoint.getY());
            final double sqDistance;

            // If ptLineDist yields NaN, the straight distance from the source to the control point
            // is used instead.
            if(Double.isNaN(distance))//the control point lies on the line between source and target
            {
	            sqDistance = (float) Math.sqrt((sourceX - this.controlPoint.getX()) * (sourceX - this.controlPoint.getX()) + (sourceY - this.controlPoint.getY()) * (sourceY - this.controlPoint.getY()));
            }
            else
            {
                sqDistance = distance;
            }

	        // side is -1, 0 or 1 and gives the new height or ratio its sign, so dragging across
	        // the edge line flips that sign.
	        int side = Line2D.relativeCCW(this.sourceX, this.sourceY, this.targetX, this.targetY, this.controlPoint.getX(), this.controlPoint.getY());
	        // Edge length from the cached delta, needed to turn a distance into a ratio.
	        double edgeLength = (float) Math.sqrt(this.deltaX * this.deltaX + this.deltaY * this.deltaY);

            switch(this.mode)
            {
                case FIXED_HEIGHT:
                	
                    if(side != 0)
                    {
                    	// Height becomes the signed distance, and updateGeometry then derives
                    	// ratio from it.
                    	this.height = side * (float)sqDistance;
                    }
                    else//the control point lies on the edge between source and target
                    {
                    	this.height = (float)sqDistance;
                    }

                    updateGeometry();

                    break;
                case FIXED_RATIO:
                    {
                        if(edgeLength > 0)
                        {
                            // This inverts the FIXED_RATIO offset length*ratio/4: a distance of 25
                            // on a 100-long edge gives ratio 1. On a zero-length edge the ratio is
                            // kept, and with side 0 it becomes 0, so the curve runs straight.
                            ratio = side * (float)(4 * sqDistance / edgeLength);
                        }

                        updateGeometry();
                    }

                    break;
                default:
                    // Any other mode value only refreshes the geometry, and updateGeometry then
                    // keeps the previous offset.
                    updateGeometry();
                    break;
            }
        }

    /**
     * Private helper method that recalculates the QuadCurve and the controlpoint.
     */
    private void updateGeometry()
    {
        // Without a layout or path nothing is recomputed, and all cached values keep their old
        // state.
        if(getLayout() == null || getLayout().getPath() == null)
            return;

        Node n;
        NodeRealizer nr;

        n = getSourceNode();
        nr = getSourceNodeRealizer();

        // Endpoints are the positions reported by the node realizers, read afresh on every call.
        this.sourceX = (float)nr.getX(n);
        this.sourceY = (float)nr.getY(n);

        n = getTargetNode();
        nr = getTargetNodeRealizer();

        this.targetX = (float)nr.getX(n);
        this.targetY = (float)nr.getY(n);

        this.deltaX = this.targetX - this.sourceX;
        this.deltaY = this.targetY - this.sourceY;

        this.midX = this.sourceX + this.deltaX / 2;
        this.midY = this.sourceY + this.deltaY / 2;

        switch(mode)
        {
            case FIXED_RATIO:
            {
                // The offset is the edge vector turned a quarter and scaled by ratio/4: source
                // (0,0), target (100,0) and ratio 1 give offset (0,-25), control point (50,-25)
                // and height 25.
                this.offsetX = this.deltaY * this.ratio / 4;
                this.offsetY = -this.deltaX * this.ratio / 4;
                this.height = (float)Math.sqrt(offsetX * offsetX + offsetY * offsetY);

                // The square root is never negative, so the sign of ratio is copied onto height to
                // keep both values on the same side.
                if(ratio < 0)
                {
                    this.height = -this.height;
                }
                break;
            }

            case FIXED_HEIGHT:
            {
	            double edgeLength = Math.sqrt(deltaX * deltaX + deltaY * deltaY);

	            if (edgeLength > 0)
	            {
		            // Ratio is first height/length, so the perpendicular offset has length
		            // |height|, and is then stored times 4 to match the FIXED_RATIO meaning:
		            // height 30 on a 100-long edge gives offset 30 and ratio 1.2.
		            this.ratio = (float) (height / edgeLength);
	               this.offsetX = this.deltaY * ratio;
		            this.offsetY = -this.deltaX * ratio;
		            this.ratio = 4 * ratio;
	            }
	            else
	            {
		            // A zero-length edge has no direction, so the control point falls on the
		            // midpoint.
		            this.offsetX = 0;
		            this.offsetY = 0;
	            }
                break;
            }
        }
	        
        //Setting the control point for the line drawing
        controlPoint.x = this.midX + this.offsetX;
        controlPoint.y = this.midY + this.offsetY;

        //the curve passes through the control point, so the quad control lies one offset further out
        this.controlX = (float)(this.controlPoint.getX() + this.offsetX);
        this.controlY = (float)(this.controlPoint.getY() + this.offsetY);
    }

    protected byte computeSide(Point2D srcPt, Point2D tgtPt)
    {
        // Geometry is refreshed first so the curve follows the current node positions.
        updateGeometry();

        GeneralPath gp = new GeneralPath(GeneralPath.WIND_NON_ZERO, 5);
        gp.moveTo(this.sourceX, this.sourceY);
        gp.quadTo(
                this.controlX,
                this.controlY,
                this.targetX,
                this.targetY);

        // Flatness 1 turns the quadratic segment into a polyline whose points deviate from the
        // curve by at most one unit.
        PathIterator pi = gp.getPathIterator(null, 1);
        float[] coords = PathBuffer.getInstance().coords;
        
        // The first segment is the moveTo at the source; every later flattened segment is a line,
        // so its point is always in coords[0] and coords[1].
        pi.currentSegment(coords);
        pi.next();                
        bendPath.reset();
        bendPath.moveTo(coords[0] , coords[1]);

        while (!pi.isDone()) 
        {
            pi.currentSegment(coords);
            pi.next();            
            bendPath.lineTo(coords[0], coords[1]);
        }
        
        // The filled bendPath is kept as the flattened input and a fresh bendPath, sized for the
        // point count plus four, takes its place, so the two paths passed to PathClipper.clip are
        // different objects; clip's byte is returned.
        GeneralPath flattenedPath = bendPath;
        bendPath = new GeneralPath(GeneralPath.WIND_NON_ZERO, getPointCount()+4);
        return PathClipper.clip(this, flattenedPath, bendPath, srcPt, tgtPt);
    }

    /**
     * Helper method for providing other classes with
     * names for the modes of QuadCurveEdges
     */
    public static Map getModeNames()
    {
        // A new map on each call, keyed by the Byte of each mode constant.
        Map map = new HashMap(5);
        map.put(new Byte(FIXED_RATIO), "Fixed Ratio");
        map.put(new Byte(FIXED_HEIGHT), "Fixed Height");
        return map;
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#writeState(ObjectOutputStream)
     */
    public void writeState(ObjectOutputStream out) throws IOException
    {
        // The leading version byte lets readState choose the layout, and the field order after it
        // must match readState.
        out.writeByte(1); //version
        super.writeState(out); //write parent's data!
        out.writeByte(mode);
        out.writeFloat(ratio);
        out.writeFloat(height);
    }

    /* (non-Javadoc)
     * @see EdgeRealizer#readState(ObjectInputStream)
     */
    public void readState(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        // Version 1 is parent state, mode, ratio, height; version 0 has one extra byte before the
        // parent state; any other version throws.
        int version = in.readByte();

        switch(version)
        {
            case 0:
            {
                //version 0 has one more leading byte
                in.readByte();
                super.readState(in);//read parent's data! 

                byte newMode = in.readByte();
                this.ratio = in.readFloat();
                this.height = in.readFloat();

                // setMode only recomputes when the read mode differs from the current one.
                setMode(newMode);

                break;
            }

            case 1:
            {
                super.readState(in);//read parent's data! 

                byte newMode = in.readByte();
                this.ratio = in.readFloat();
                this.height = in.readFloat();

                setMode(newMode);

                break;
            }

            default:
            {
                throw new UnknownVersionException();
            }
        }


        // Always recomputed and announced, so the read ratio and height take effect even when
        // setMode saw no change.
        updateGeometry();

        notifyChanged();
    }
}
