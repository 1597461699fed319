package cyvibex;

import java.awt.Color;
import java.awt.geom.Point2D;

/**
 * One drawable item of a chart (a bar, a slice, a point). A bare one is the placeholder of an
 * empty entry: no shape, and transparent.
 */
public class DrawObject {
	/**
	 * Outline as interleaved x,y relative to mPosition, or null.
	 */
	public float[] mShape = null;
	public Point2D mPosition = new Point2D.Float();
	public float mRotation = 0f;
	/**
	 * All four components are zero: transparent black, the colour of a placeholder.
	 */
	public Color mColor = new Color(0f, 0f, 0f, 0f);
}
