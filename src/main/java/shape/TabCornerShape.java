/*
 * Draws an edge for Material shapes that runs from x 0 to shapeWidth along y 0, with a circular
 * dip centred at center plus offsetX. The dip's depth comes from curveRatio and is blended toward
 * a flat edge as interpolation falls. The two points where it meets the straight edge are rounded
 * with arcs of radius interpolation times edgeSize. The setters only store values, which take
 * effect the next time getEdgePath runs.
 */
package shape;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class TabCornerShape extends EdgeTreatment implements Cloneable {
	public float curveRatio;
	public float baseWidth;
	public float edgeSize;
	public float height;
	public float offsetX;

	@Override
	public void getEdgePath(float shapeWidth, float center, float interpolation,
			ShapePath shapePath) {
		if (height == 0) {
			shapePath.lineTo(shapeWidth, 0);
			return;
		}

		// Example: baseWidth 10 and height 4 give radius 12.
		float radius = (baseWidth * 2 + height) / 2;

		float edgeRadius = interpolation * edgeSize;

		float middle = center + offsetX;

		// At interpolation 1 this is curveRatio. At interpolation 0 it equals radius, which always takes
		// the straight-line branch below.
		float curveHeight = curveRatio * interpolation + (1f - interpolation) * radius;

		// The curve would not dip into the edge, so draw a straight line
		if ((curveHeight / radius) >= 1f) {
			shapePath.lineTo(shapeWidth, 0);
			return;
		}

		float outerRadius = radius + edgeRadius;
		float outerHeight = curveHeight + edgeRadius;

		// Horizontal distance from the middle to each corner arc's centre. Example: radius 12,
		// edgeRadius 2 and curveHeight 4 give sqrt(14*14 - 6*6), about 12.65, and theta is about
		// 64.6 degrees.
		float midX = (float) Math.sqrt(outerRadius * outerRadius - outerHeight
				* outerHeight);

		float left = middle - midX;
		float right = middle + midX;
		float theta = (float) Math.toDegrees(Math.atan(midX / outerHeight));
		float leftEnd = 90.0f - theta;

		shapePath.lineTo(left, 0);
		float edgeDiameter = edgeRadius * 2;
		shapePath.addArc(left - edgeRadius, 0, left
				+ edgeRadius, edgeDiameter,
				270.0f, theta);
		shapePath.addArc(middle - radius, -radius - curveHeight,
				middle + radius, radius - curveHeight,
				180.0f - leftEnd, leftEnd * 2 - 180.0f);

		shapePath.addArc(right - edgeRadius, 0, right
				+ edgeRadius, edgeDiameter,
				270.0f - theta,
				theta);
		shapePath.lineTo(shapeWidth, 0);
	}

	public float getCurveRatio() {
		return curveRatio;
	}

	public float getBaseWidth() {
		return baseWidth;
	}

	public float getEdgeSize() {
		return edgeSize;
	}

	public float getHeight() {
		return height;
	}

	public void setCurveRatio(float curveRatio) {
		this.curveRatio = curveRatio;
	}

	public void setBaseWidth(float baseWidth) {
		this.baseWidth = baseWidth;
	}

	public void setEdgeSize(float edgeSize) {
		this.edgeSize = edgeSize;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setOffsetX(float offsetX) {
		this.offsetX = offsetX;
	}
}
