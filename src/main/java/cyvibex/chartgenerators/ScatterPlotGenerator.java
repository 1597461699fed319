/*
 * Builds a scatter plot: each non-empty entry becomes a small circle at (x/maxX, y/maxY), so the
 * largest values land on 1, and is labelled just below. Empty entries get empty objects to keep
 * indices aligned.
 */
package cyvibex.chartgenerators;

import cyvibex.Achsen;
import cyvibex.DrawObject;
import cyvibex.Graph;

import java.awt.Color;
import java.awt.geom.Line2D;
import java.util.Vector;

public class ScatterPlotGenerator extends DataCollection {
	
	public Graph generate() {
		Graph g = new Graph(1);
		g.mData = clone();
		g.a1 = new Achsen();
		Vector<DrawObject> obj = new Vector<DrawObject>();
		Float[] minmax = getMinMax();
		for (int i = 0; i < vec.size(); i++) {
			if (vec.get(i).isNull()){
				obj.add(new DrawObject());
				continue;
			}
			DrawObject o = new DrawObject();
			o.mShape = new ShapeGenerator().Circle(0.02f);
			// Needs both x and y on every non-empty entry, since both are unboxed here.
			o.mPosition.setLocation(vec.get(i).x.floatValue()/minmax[MaxX].floatValue(), vec.get(i).y.floatValue()/minmax[MaxY].floatValue());
			o.mRotation = 0f;
			
			o.mColor = new Color(0f,0f,(float)i/vec.size(), 0.9f);
			g.a1.addLabel(vec.get(i).name,(vec.get(i).x/minmax[MaxX]), vec.get(i).y/minmax[MaxY]-0.05f);
			obj.add(o);
		}
		g.mObj = obj;
		// axes
		float X = minmax[MaxX];
		float Y = minmax[MaxY];

		// Horizontal lines are placed by the y maximum and vertical lines by the x maximum, each
		// at integer steps.
		for (int i = 0; i <= Y; i++) {
			//(x,y) x= 0..1 y=0..1
			Line2D.Float line = new Line2D.Float(0, i/Y, 1, i/Y);
			g.a1.lines.add(line);
			g.a1.addLabel(i+"", -0.05f, i/Y);
		}
		// With maxX 2.5, i runs from 0 to 2, giving lines at 0, 0.4 and 0.8.
		for (int i = 0; i <= X; i++) {
			//(x,y) x= 0..1 y=0..1
			Line2D.Float line = new Line2D.Float(i/X, 0, i/X, 1);
			g.a1.lines.add(line);
			g.a1.addLabel(i+"", i/X, -0.05f);			
		}
		
		
		return g;
	}

}
