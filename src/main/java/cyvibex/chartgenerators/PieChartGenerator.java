/*
 * Builds a pie chart: each non-empty entry becomes a slice whose share is x divided by the sum of
 * all x, placed after the previous slices and starting a quarter turn round. Empty entries add an
 * empty object and don't advance the angle.
 */
package cyvibex.chartgenerators;

import cyvibex.Achsen;
import cyvibex.DrawObject;
import cyvibex.Graph;

import java.awt.Color;
import java.util.Vector;

public class PieChartGenerator extends DataCollection {

	float radius = 0.3f;
	
	public Graph generate() {
		Graph g = new Graph(2);
		g.a1 = new Achsen();
		Vector<DrawObject> obj = new Vector<DrawObject>();
		float  sum = sum()[SumX];
		float ang = 0f;
		for (int i = 0; i < vec.size(); i++) {
			if (vec.get(i).isNull()){
				obj.add(new DrawObject());
				continue;
			}
			DrawObject o = new DrawObject();
			float val = vec.get(i).x/sum;
			o.mShape = new ShapeGenerator().Pie(radius, val, ang);
			// Places the slice center half a radius out along its middle angle; labels sit at 1.2
			// radii.
			o.mPosition.setLocation(0.5+Math.cos(Math.PI*2*(ang+0.25f+(val*0.5f)))*radius*0.5,
					0.5+Math.sin(Math.PI*2*(ang+0.25f+(val*0.5f)))*radius*0.5);
			o.mRotation = 0f;	
			o.mColor = new Color(0f,0f,(float)i/vec.size(), 0.9f);
			g.a1.addLabel(vec.get(i).name,
					(float)(0.5+Math.cos(Math.PI*2*(ang+0.25f+(val*0.5f)))*radius*1.2f),
					(float)(0.5+Math.sin(Math.PI*2*(ang+0.25f+(val*0.5f)))*radius*1.2f));
			obj.add(o);
			ang+=val;
		}
		g.mObj = obj;
		g.mData = clone();
		return g;
		
	}
}
