package cyvibex;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Vector;

/**
 * The axes of a chart: grid lines and labels in chart space 0..1, drawn in one colour.
 */
public class Achsen {
	/**
	 * Opaque by default; ColorBlend with false fades it from alpha 255 to 0.
	 */
	public Color mColor = Color.BLACK;
	public Vector<Line2D.Float> lines = new Vector<Line2D.Float>();
	// labels.get(i) is drawn at labelPositions.get(i)
	public Vector<String> labels = new Vector<String>();
	public Vector<Point2D.Float> labelPositions = new Vector<Point2D.Float>();

	/**
	 * Adds text and position together, so both lists keep matching indices.
	 */
	public void addLabel(String text, float x, float y) {
		labels.add(text);
		labelPositions.add(new Point2D.Float(x, y));
	}
}
