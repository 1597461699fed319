package cyvibex.chartgenerators;

import java.awt.geom.Line2D;

public class ShapeGenerator {

	/**
	 * Every shape has exactly this many points, stored as interleaved x,y, so shapes can be
	 * blended point by point.
	 */
	int points = 64;

	public float[] Box(float w, float h) {
		float[] shape = new float[points*2];
		double u = w * 2.0 + h * 2.0;
		// Points are split in proportion to side length; for example w=h=1 gives pw=16 and ph=16.
		int pw = (int) (w * (double) points / u);
		int ph = (points - 2 * pw) / 2;
		float pdh = h / ph;
		float pdw = w / pw;
		for (int i = 0; i < ph; i++) {
			shape[Py(i)] = -h * 0.5f + i * pdh;
			shape[Px(i)] = +w * 0.5f;
			shape[Py(i + ph + pw)] = +h * 0.5f - i * pdh;
			shape[Px(i + ph + pw)] = -w * 0.5f;
		}

		for (int i = 0; i < pw; i++) {
			shape[Px(i + ph)] = w * 0.5f - i * pdw;
			shape[Py(i + ph)] = +h * 0.5f;
			shape[Px(i + ph + ph + pw)] = -w * 0.5f + i * pdw;
			shape[Py(i + ph + ph + pw)] = -h * 0.5f;
		}
		
		// reorder shape to the necessary starting point
		shape = reorder(shape, 0f, 0f);
		return shape;
	}

	public float[] Circle(float radius) {
		float shape[] = new float[points * 2];
		double a = Math.PI * 2.0f / points;
		double ang = 0;
		for (int i = 0; i < points; i++) {
			shape[Px(i)] = (float) Math.cos(ang) * radius;
			shape[Py(i)] = (float) Math.sin(ang) * radius;
			ang += a;
		}
		return shape;
	}

	/**
	 * r= radius
	 */
	public float[] Pie(float r, float v, float ang) {

		float[] shape = new float[points * 2];

		// -90 deg + starting point
		ang = (float) (Math.PI * 2 * (ang + 0.25f));
		// (r): Linie zum Kreismittelpunkt
		// (v*r*Math.PI*2):Kreisbogen
		// (r): Linie vom Mittelpunkt wieder weg (zum Startpunkt)
		double ubogen = (Math.PI * 2 * r * v);
		double utotal = ubogen + 2 * r;
		// The arc and the two radial lines share the points by length; rounding leaves the rest
		// for the closing line.
		int pb = (int) (ubogen / utotal * points);
		int pl = (int) (r / utotal * points);

		// line to the center
		double vx = (Math.cos(ang) * r);
		double vy = (Math.sin(ang) * r);
		vx /= pl;
		vy /= pl;
		for (int i = 0; i < pl; i++) {
			shape[Px(i)] = (float) vx * i;
			shape[Py(i)] = (float) vy * i;
		}

		// the arc
		double a = ((Math.PI * 2 * v) / (pb - 1));
		double angl = ang;
		for (int i = pl; i < pl + pb; i++) {
			shape[Px(i)] = (float) Math.cos(angl) * r;
			shape[Py(i)] = (float) Math.sin(angl) * r;
			angl += a;
		}

		// line from the center to the beginning
		float rest = points - pl - pb;
		vx = Math.cos((Math.PI * 2 * (v) + ang)) * r;
		vy = Math.sin((Math.PI * 2 * (v) + ang)) * r;
		vx /= rest;
		vy /= rest;
		for (int i = 0; i < (int) rest + 1; i++) {
			// Fills backwards from index points, which wraps to 0 through Px, so it overwrites the
			// first point of the line to the center.
			shape[Px(points - i)] = (float) vx * i;
			shape[Py(points - i)] = (float) vy * i;
		}
		
		// reorder shape to the necessary starting point
		float MPx = ((float) Math.cos((Math.PI * 2 * (v*0.5f) + ang)) * r*0.5f);
		float MPy = ((float) Math.sin((Math.PI * 2 * (v*0.5f) + ang)) * r*0.5f);
		shape = reorder(shape, MPx, MPy);
		// move from the origin position (MPx, MPy) to (0,0)
		for (int i = 0; i < points; i++) {
			shape[Px(i)] -= MPx;
			shape[Py(i)] -= MPy;
		}
		return shape;
	}
	
	public float[] reorder(float s[], float MPx, float MPy) {
		float[] shape = new float[points*2];
		// find the first segment crossed by a horizontal line through (MPx,MPy)
		int c = 0;
		// Loops forever if no segment crosses the ray, so the anchor has to lie inside the closed
		// outline.
		while (!(new Line2D.Float(MPx, MPy, MPx+1, MPy).intersectsLine(s[Px(c)], s[Py(c)], s[Px(c+1)],s[Py(c+1)]))) {
			c++;
		}
		// reorder the courve so that a horizontal line through (MPx,MPy) 
		//  cuts the segment (c,c+1)
		for (int i = 0; i < points; i++) {
				// Rotates the start index by c; Px and Py wrap through the modulo, so no point is
				// lost.
				shape[Px(i)] = s[Px(i+c)];
				shape[Py(i)] = s[Py(i+c)];
		}
		return shape;
	}
	
	public int Px(int i) {
		// Index i is taken modulo points, so i+1 at the last point wraps back to the first.
		return (i % points) * 2;
	}

	public int Py(int i) {
		return (i % points) * 2 + 1;
	}

	public void debug(float[] s) {
		for (int i = 0; i < s.length / 2; i++) {
			System.out.println(i + " x" + s[Px(i)] + " y" + s[Py(i)]);
		}
	}

}
