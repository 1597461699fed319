/*
 * Builds a bar chart: each non-empty entry becomes a box scaled by x/maxX, and each empty entry
 * gets an empty object so that object indices match the data. Gridlines and labels go into the
 * axes.
 */
package cyvibex.chartgenerators;

import cyvibex.Achsen;
import cyvibex.DrawObject;
import cyvibex.Graph;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.util.Vector;

public class BarChartGenerator extends DataCollection {
	public static final int MAXLINES = 10;
	public Graph generate() {
		Graph g = new Graph(0);
		g.a1 = new Achsen();
		Vector<DrawObject> obj = new Vector<DrawObject>();
		Float maxX = getMinMax()[MaxX];
		// Fits n bars with a gap before each one and after the last: n=3 gives width 1/7, and bar
		// k spans [(2k+1)/7, (2k+2)/7].
		float width  = (1f/(nrNoneEmpty()*2f+1f));
		float width_half = width*0.5f;
		int bars = 0;
		for (int i = 0; i < vec.size(); i++) {
			if (vec.get(i).isNull()){
				obj.add(new DrawObject());
				continue;
			}
			DrawObject o = new DrawObject();
			float height = vec.get(i).x/maxX;
			o.mShape = new ShapeGenerator().Box(width, height);
			o.mPosition.setLocation((width*bars)*2+width+width_half, 0.5f*height);
			
			g.a1.addLabel(vec.get(i).name,(width*bars)*2+width+width_half, -0.05f);
			
			o.mRotation = 0f;	
			o.mColor = new Color(0f,0f,(float)i/vec.size(), 0.9f);
			obj.add(o);
			bars++;
		}
		g.mObj = obj;
		g.mData = clone();
		// axes
		float X = maxX;
		for (int i = 0; i <= X; i++) {
			//(x,y) x= 0..1 y=0..1
			Line2D.Float line = new Line2D.Float(0, i/X, 1, i/X);
			g.a1.lines.add(line);
			g.a1.addLabel(i+"", -0.05f, i/X);
		}
		return g;
	}
}
