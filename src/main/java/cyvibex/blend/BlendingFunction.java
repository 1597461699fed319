/*
 * Maps blend progress i to a reshaped progress value for blending.
 */
package cyvibex.blend;

public interface BlendingFunction {
	public float getBlend(float i);
}
