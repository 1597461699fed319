/*
 * Moves an object in a straight line between two positions. The constructor stores the start point
 * and the offset from src to dst, and blend(i) sets the position to start + offset*i in place.
 */
package cyvibex.blend;

import cyvibex.DrawObject;
import cyvibex.Graph;

import java.util.Vector;

public class PositionBlend extends BlendAbstract {

	float[] d;
	float[] o;

	/**
	 * Creates a blend with no objects, which can be used to call many().
	 */
	public PositionBlend() {
		super(null, null, null);
	}

	public PositionBlend(DrawObject obj, DrawObject src, DrawObject dst) {
		super(obj, src, dst);
		o = new float[2];
		o[0] = (float) src.mPosition.getX();
		o[1] = (float) src.mPosition.getY();
		d = new float[2];
		d[0] = (float) dst.mPosition.getX();
		d[1] = (float) dst.mPosition.getY();
		for (int i = 0; i < d.length; i++) {
			d[i] = d[i] - o[i];
		}
	}

	public void blend(float i) {
		obj.mPosition.setLocation(o[0] + d[0] * i, o[1] + d[1] * i);
	}

	public Vector<Blend> many(Graph o, Graph src, Graph dst) {
		Vector<Blend> many = new Vector<Blend>();
		for (int i = 0; i < o.mObj.size(); i++) {
			many.add(new PositionBlend(o.mObj.get(i), src.mObj.get(i), dst.mObj.get(i)));
		}
		return many;
	}

}
