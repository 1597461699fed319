package cyvibex.blend;

public class SlowInSlowOutBlending implements BlendingFunction {
	
	public float getBlend(float i) {
		// Half of a sine period: 0 maps to 0, 0.5 to 0.5 and 1 to 1, with zero slope at both ends.
		return (float) ((Math.sin((i*Math.PI)-(Math.PI/2))+1)*0.5);
	}
	
}
