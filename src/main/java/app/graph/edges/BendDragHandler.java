/*
 * A move constraint for dragging one bend. It measures the drag from the stored start coordinates
 * and asks the bend info for the constraint that fits that drag vector. SnapMode.snapBend then
 * pulls the position toward the snap mode's snap targets.
 */
package app.graph.edges;

import java.awt.geom.Point2D;

import z.geom.Position;

/**
 * Constrains the drag of a bend to the positions the snap mode allows.
 */
class BendDragHandler extends MoveConstraint {

	private final Position initialCoordinates;
	private final BendMoveInfo bendInfo;
	private final SnapMode snapMode;
	/**
	 * Creates a new Instance of this class.
	 * @param area The area the source of drag operations
	 *        must fall into to be handled.
	 * @param type The type of drag operations that this
	 *        instance should handle.
	 * @param initialCoordinates The absolute coordinates
	 *        of the start of the current drag operation.
	 * @param bendInfo The bend that should be moved.
	 */
	BendDragHandler(SnapMode snapMode, double area, MoveType type,
			Position initialCoordinates,
			BendMoveInfo bendInfo) {
		super(area, type);

		this.snapMode = snapMode;
		this.initialCoordinates = initialCoordinates;
		this.bendInfo = bendInfo;
	}

	public byte constrainPoint(Position absstart, Point2D.Double absoluteMove,
			final byte type) {
	      final double moveX = absoluteMove.x - initialCoordinates.x;
	      final double moveY = absoluteMove.y - initialCoordinates.y;
		  // The snap distance is divided by the view zoom, so a distance of 10 at zoom 2 searches
		  // 5 units around the position; the constraint depends on the drag vector from the start,
		  // not on absstart.
		  final Position constrained = SnapMode.snapBend(snapMode, 
		          absoluteMove.x, absoluteMove.y, 
		          SnapMode.getSnapDistance(snapMode) / snapMode.view.getZoom(), 
		          snapMode.snapTargets, 
		          bendInfo.getConstraint(moveX, moveY));

		  byte result = 0;

		  // The point is rewritten and 3 returned only when snapping moved it; an unchanged point
		  // returns 0 whatever the incoming type.
		  if((absoluteMove.x != constrained.x)
		      || (absoluteMove.y != constrained.y))
		  {
		    result = 3;
		    absoluteMove.x = constrained.x;
		    absoluteMove.y = constrained.y;
		  }
		
		return result;
	}

	public boolean isPointValid(Position absstart, Position absolutePosition,
			byte type) {
		
		  final double moveX = absolutePosition.x - initialCoordinates.x;
		  final double moveY = absolutePosition.y - initialCoordinates.y;
	
		  // Valid only when the snapped position equals the given one, so that snapping would not
		  // move it.
		  return SnapMode.snapBend(snapMode, 
		          absolutePosition.x, absolutePosition.y, 
		          SnapMode.getSnapDistance(snapMode) / snapMode.view.getZoom(), 
		          snapMode.snapTargets, 
		          bendInfo.getConstraint(moveX, moveY)).equals(absolutePosition);
	}

}
