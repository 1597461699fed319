/*
 * Interpolates RGBA colors linearly. Each constructor stores the start components in o and the
 * per-channel change in d, and blend(i) writes o + d*i as a new Color into the target object or
 * the axes. many() builds one blend for each index across the three graphs.
 */
package cyvibex.blend;

import cyvibex.Achsen;
import cyvibex.DrawObject;
import cyvibex.Graph;

import java.awt.Color;
import java.util.Vector;

public class ColorBlend extends BlendAbstract {

	float[] d;
	float[] o;
	Achsen mAchsen = null;

	/**
	 * Fades the axes color in or out.
	 * 
	 * @param a
	 *            , src or dst
	 * @param srcnull
	 *            true: fade in from transparent, else fade out to transparent
	 */
	public ColorBlend(Achsen a, boolean srcnull) {
		super(null, null, null);
		// With null axes, o and d stay null and blend does nothing, because both targets are null.
		if (a == null) {
			return;
		}
		mAchsen = a;
		o = a.mColor.getComponents(null);
		d = a.mColor.getComponents(null);
		if (srcnull) {
			o[3] = 0.0f;
		} else {
			d[3] = 0.0f;
		}
		for (int i = 0; i < 4; i++) {
			d[i] = d[i] - o[i];
		}
		// Applies the start color at once, for example transparent axes before a fade-in.
		blend(0.0f);
	}

	public ColorBlend(DrawObject obj, DrawObject src, DrawObject dst) {
		super(obj, src, dst);
		o = src.mColor.getComponents(null);
		d = dst.mColor.getComponents(null);
		for (int i = 0; i < 4; i++) {
			d[i] = d[i] - o[i];
		}
	}

	public void blend(float i) {
		if (obj != null) {
			obj.mColor = new Color(o[0] + d[0] * i, o[1] + d[1] * i, o[2] + d[2] * i, o[3] + d[3] * i);
		}
		if (mAchsen != null) {
			mAchsen.mColor = new Color(o[0] + d[0] * i, o[1] + d[1] * i, o[2] + d[2] * i, o[3] + d[3] * i);
		}
	}

	public Vector<Blend> many(Graph o, Graph src, Graph dst) {
		Vector<Blend> many = new Vector<Blend>();
		for (int i = 0; i < o.mObj.size(); i++) {
			many.add(new ColorBlend(o.mObj.get(i), src.mObj.get(i), dst.mObj.get(i)));
		}
		return many;
	}
}
