/*
 * Moves an object along a spiral around the point (0.5, 0.5). The constructor converts the start
 * and end positions to a radius and an angle relative to that center, and blend(i) interpolates
 * both linearly and converts back to x/y.
 */
package cyvibex.blend;

import cyvibex.DrawObject;
import cyvibex.Graph;

import java.util.Vector;

public class PositionRadialBlend extends BlendAbstract {

	double r, r_delta;
	double theta, theta_delta;
	
	float CenterX = 0.5f;
	float CenterY = 0.5f;

	public PositionRadialBlend() {
		super(null, null, null);
	}

	public PositionRadialBlend(DrawObject obj, DrawObject src, DrawObject dst) {
		super(obj, src, dst);
		double x1 = (src.mPosition.getX()-CenterX);
		double y1 = (src.mPosition.getY()-CenterY);
		double x2 = (dst.mPosition.getX()-CenterX);
		double y2 = (dst.mPosition.getY()-CenterY);
		r = len(x1, y1);
		theta = getAngle(x1, y1);
		r_delta = len(x2, y2)-r;
		theta_delta = getAngle(x2, y2)-theta;
	}
	
	/**
	 * Returns the standard angle from the positive x axis in [0, 2π). atan2 gets x and y swapped,
	 * so it measures from the y axis and the branches convert: (0,1) gives atan2 0, then π/2;
	 * (-1,0) gives -π/2, then π.
	 */
	public static double getAngle(double x, double y) {
		double a = Math.atan2(x, y);
		if (a > 2*Math.PI) {
			a-=2*Math.PI;
		}
		// reorder for readable angles 
		if (a >= 0 && a <= Math.PI/2) {
			a = Math.PI/2-a;
		} else if (a < 0 && a >= -Math.PI) {
			a = Math.PI/2-a;
		} else if (a > Math.PI/2 && a <= Math.PI) {
			a = 2.5*Math.PI-a;
		}
		return a;
	}

	public void blend(float i) 
	{
		obj.mPosition.setLocation((r + r_delta * i) * Math.cos(theta + theta_delta * i)+CenterX,
				(r + r_delta * i) * Math.sin(theta + theta_delta * i)+CenterY);
	}

	public double len(double x, double y) {
		return Math.sqrt(x * x + y * y);
	}

	public Vector<Blend> many(Graph o, Graph src, Graph dst) {
		Vector<Blend> many = new Vector<Blend>();
		for (int i = 0; i < o.mObj.size(); i++) {
			many.add(new PositionRadialBlend(o.mObj.get(i), src.mObj.get(i), dst.mObj.get(i)));
		}
		return many;
	}

}
