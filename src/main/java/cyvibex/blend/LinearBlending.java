/*
 * Identity easing: returns i unchanged, so progress stays proportional to time.
 */
package cyvibex.blend;

public class LinearBlending implements BlendingFunction {
	
	public float getBlend(float i) {
		return i;
	}

}
