/*
 * Morphs an outline by interpolating each coordinate of the shape arrays between source and
 * destination, writing into the target's shape array in place.
 */
package cyvibex.blend;

import cyvibex.DrawObject;
import cyvibex.Graph;

import java.util.Vector;

public class ShapeBlend extends BlendAbstract {

	float[] d;
	float[] o;
	boolean nullobjects = false;

	public ShapeBlend() {
		super(null, null, null);
	}

	public ShapeBlend(DrawObject obj, DrawObject src, DrawObject dst) {
		super(obj, src, dst);
		// If either shape is missing, blending is skipped entirely.
		if (src.mShape == null || dst.mShape == null) {
			nullobjects = true;
			return;
		}
		o = src.mShape.clone();
		d = dst.mShape.clone();
		for (int i = 0; i < d.length; i++) {
			d[i] = d[i] - o[i];
		}
	}

	public void blend(float i) {
		if (nullobjects) {
			return;
		}
		// The target array's length drives the loop, so o and d must be at least that long.
		for (int j = 0; j < obj.mShape.length; j++) {
			obj.mShape[j] = o[j] + d[j] * i;
		}
	}

	public Vector<Blend> many(Graph o, Graph src, Graph dst) {
		Vector<Blend> many = new Vector<Blend>();
		for (int i = 0; i < o.mObj.size(); i++) {
			many.add(new ShapeBlend(o.mObj.get(i), src.mObj.get(i), dst.mObj.get(i)));
		}
		return many;
	}

}
