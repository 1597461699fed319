/*
 * Stores the object a blend writes into, plus its source and destination states.
 */
package cyvibex.blend;

import cyvibex.DrawObject;

public abstract class BlendAbstract implements Blend {
	DrawObject obj;
	DrawObject src;
	DrawObject dst;
	public BlendAbstract(DrawObject obj, DrawObject src, DrawObject dst) {
		this.obj = obj;
		this.src = src;
		this.dst = dst;
	}
}
