package cyvibex.blend;

import cyvibex.Graph;

import java.util.Vector;

public interface Blend {
	/**
	 * i e 0..1
	 * 0 => src.frame
	 * 1 => dst.frame
	 * @param i
	 */
	public void blend(float i);
	
	/**
	 * Builds one Blend per object index of o, pairing it with the same index in src and dst.
	 */
	public Vector<Blend> many(Graph o, Graph src, Graph dst);
}
