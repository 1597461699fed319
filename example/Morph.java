// Morphs a bar chart into a pie chart of the same data and prints each step.
// Run after the build: java -cp target/classes example/Morph.java
import cyvibex.DrawObject;
import cyvibex.Graph;
import cyvibex.blend.*;
import cyvibex.chartgenerators.BarChartGenerator;
import cyvibex.chartgenerators.DataCollection;
import cyvibex.chartgenerators.PieChartGenerator;

import java.util.Vector;

/**
 * Prints five stages of an eased morph from a bar chart to a pie chart. Both charts come from the
 * same entries, and a third bar graph is the one that changes at each stage.
 */
public class Morph {
	/**
	 * Fills four slots, with slot 1 left empty by the skip. Both generators get the same call, so
	 * slot k means the same entry in both charts.
	 */
	static void fill(DataCollection d) {
		d.add("apples", 3f);
		d.skip();
		d.add("pears", 1f);
		d.add("plums", 2f);
	}

	public static void main(String[] args) {
		BarChartGenerator bars = new BarChartGenerator();
		PieChartGenerator pie = new PieChartGenerator();
		fill(bars);
		fill(pie);
		Graph src = bars.generate();
		Graph dst = pie.generate();
		// This graph is generated again from the bar data and is the one the blends write into.
		// src and dst stay as the two fixed ends.
		Graph anim = bars.generate();

		Vector<Blend> blends = new Vector<Blend>();
		blends.addAll(new PositionRadialBlend().many(anim, src, dst));
		blends.addAll(new ShapeBlend().many(anim, src, dst));
		blends.addAll(new ColorBlend(null, false).many(anim, src, dst));
		DrawObject none = new DrawObject();
		blends.addAll(new RotationBlend(none, none, none).many(anim, src, dst));
		// With false the axes fade out: the axes test expects alpha 255 at the start and 0 at a
		// blend of 1.
		blends.add(new ColorBlend(anim.a1, false));

		BlendingFunction ease = new SlowInSlowOutBlending();
		// A step of 0.25 is exact in binary, so i reaches exactly 1 and the loop runs five times.
		for (float i = 0f; i <= 1f; i += 0.25f) {
			// With this easing, i = 0.25 maps to (1 - sqrt(0.5)) / 2, about 0.146, as the blend
			// test expects.
			float f = ease.getBlend(i);
			for (Blend b : blends) {
				b.blend(f);
			}
			System.out.printf("i=%.2f blend=%.3f axes alpha=%d%n", i, f, anim.a1.mColor.getAlpha());
			for (int j = 0; j < anim.mObj.size(); j++) {
				DrawObject o = anim.mObj.get(j);
				System.out.printf("  object %d at (%.3f, %.3f) alpha %d%n", j, o.mPosition.getX(),
						o.mPosition.getY(), o.mColor.getAlpha());
			}
		}
	}
}
