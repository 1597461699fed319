/*
 * Tests morphing with blends, position, colour and rotation blending, and easing curves. A bar
 * graph is blended from a bar chart into a pie chart with a different empty slot, and the test
 * checks the end states, the placeholders and the halfway values. Small cases check exact
 * midpoints of the linear and radial position blends, fading axes, and the easing values.
 */
package cyvibex.blend;

import static org.junit.Assert.*;

import cyvibex.Achsen;
import cyvibex.DrawObject;
import cyvibex.Graph;
import cyvibex.chartgenerators.BarChartGenerator;
import cyvibex.chartgenerators.PieChartGenerator;

import java.awt.Color;
import java.util.Vector;

import org.junit.Test;

public class BlendTest {
	/**
	 * The tolerance used for every float comparison in this class.
	 */
	static final float E = 1e-4f;

	/**
	 * Applies one progress value to the blends in list order, like a single animation frame.
	 */
	static void blendAll(Vector<Blend> v, float i) {
		for (Blend b : v) {
			b.blend(i);
		}
	}

	// position, rotation and colour of every object, and the shape where both ends have one
	static void assertAt(Graph want, Graph g, Graph start) {
		for (int i = 0; i < g.mObj.size(); i++) {
			DrawObject w = want.mObj.get(i), o = g.mObj.get(i);
			assertEquals(w.mPosition.getX(), o.mPosition.getX(), E);
			assertEquals(w.mPosition.getY(), o.mPosition.getY(), E);
			assertEquals(w.mRotation, o.mRotation, E);
			assertEquals(w.mColor, o.mColor);
			// This skips slot 1, which is empty in the bar chart, and slot 2, which is empty in
			// the pie chart and whose bar outline is checked on its own.
			if (start.mObj.get(i).mShape != null && w.mShape != null) {
				assertArrayEquals(w.mShape, o.mShape, E);
			}
		}
	}

	@Test
	public void morphBarIntoPie() {
		BarChartGenerator bars = new BarChartGenerator();
		bars.add("a", 3f);
		// The bars leave slot 1 empty but the pie leaves slot 2 empty, so one object fades in and
		// another fades out.
		bars.skip();
		bars.add("b", 1f);
		bars.add("c", 2f);
		PieChartGenerator pie = new PieChartGenerator();
		pie.add("a", 3f);
		pie.add("b", 1f);
		pie.skip();
		pie.add("c", 2f);
		Graph src = bars.generate();
		Graph dst = pie.generate();
		// Gives object 0 a rotation to blend from; the halfway check expects 1.
		src.mObj.get(0).mRotation = 2f;
		DrawObject none = new DrawObject();
		for (Blend position : new Blend[] { new PositionBlend(), new PositionRadialBlend() }) {
			// The graph is generated again for each position blend, because the previous round has
			// already moved it to the pie state.
			Graph anim = bars.generate();
			// A copy is taken before blending, because the pie has nothing in slot 2 to take this
			// outline from.
			float[] kept = anim.mObj.get(2).mShape.clone();
			Vector<Blend> v = position.many(anim, src, dst);
			v.addAll(new ShapeBlend().many(anim, src, dst));
			v.addAll(new ColorBlend(none, none, none).many(anim, src, dst));
			v.addAll(new RotationBlend(none, none, none).many(anim, src, dst));
			blendAll(v, 0f);
			assertAt(src, anim, src);
			blendAll(v, 1f);
			assertAt(dst, anim, src);
			// a placeholder on one side: the shape stays, the colour fades in or out
			assertNull(anim.mObj.get(1).mShape);
			assertArrayEquals(kept, anim.mObj.get(2).mShape, 0f);
			blendAll(v, 0.5f);
			// Slot 2 is fading out, so at halfway its alpha should lie near 115, between its two
			// end values.
			assertEquals(115, anim.mObj.get(2).mColor.getAlpha(), 1);
			assertEquals(1f, anim.mObj.get(0).mRotation, E);
		}
	}

	@Test
	public void midwayPositions() {
		DrawObject src = new DrawObject(), dst = new DrawObject(), o = new DrawObject();
		src.mPosition.setLocation(0.9, 0.5);
		dst.mPosition.setLocation(0.5, 0.7);
		// Linear midpoint: x = (0.9 + 0.5) / 2 = 0.7 and y = (0.5 + 0.7) / 2 = 0.6.
		new PositionBlend(o, src, dst).blend(0.5f);
		assertEquals(0.7, o.mPosition.getX(), E);
		assertEquals(0.6, o.mPosition.getY(), E);
		// radius 0.4 to 0.2 and a quarter turn around the centre (0.5, 0.5)
		new PositionRadialBlend(o, src, dst).blend(0.5f);
		// The start lies at angle 0 and the end at pi/2, so halfway the angle is pi/4 and the
		// radius is (0.4 + 0.2) / 2 = 0.3.
		double a = Math.PI / 4;
		assertEquals(0.5 + 0.3 * Math.cos(a), o.mPosition.getX(), E);
		assertEquals(0.5 + 0.3 * Math.sin(a), o.mPosition.getY(), E);
		// from below the centre the angle lies past a half turn
		dst.mPosition.setLocation(0.5, 0.1);
		// At 1 the object must land exactly on the end point, with radius 0.4 straight below the
		// centre.
		new PositionRadialBlend(o, src, dst).blend(1f);
		assertEquals(0.5, o.mPosition.getX(), E);
		assertEquals(0.1, o.mPosition.getY(), E);
	}

	@Test
	public void axesFade() {
		Achsen in = new Achsen();
		in.mColor = new Color(10, 20, 30);
		// Construction alone already changes the colour: fading in sets alpha to 0 at once, while
		// fading out keeps 255.
		ColorBlend fadeIn = new ColorBlend(in, true);
		assertEquals(new Color(10, 20, 30, 0), in.mColor);
		fadeIn.blend(1f);
		assertEquals(new Color(10, 20, 30, 255), in.mColor);
		Achsen out = new Achsen();
		ColorBlend fadeOut = new ColorBlend(out, false);
		assertEquals(255, out.mColor.getAlpha());
		fadeOut.blend(1f);
		assertEquals(0, out.mColor.getAlpha());
		// With null axes the blend is expected to run without throwing.
		new ColorBlend(null, true).blend(0.5f);
	}

	@Test
	public void easing() {
		BlendingFunction linear = new LinearBlending();
		BlendingFunction slow = new SlowInSlowOutBlending();
		assertEquals(0.3f, linear.getBlend(0.3f), 0f);
		assertEquals(0f, slow.getBlend(0f), E);
		assertEquals(0.5f, slow.getBlend(0.5f), E);
		assertEquals(1f, slow.getBlend(1f), E);
		// The slow curve keeps 0, 0.5 and 1 fixed; at 0.25 it gives about 0.146.
		assertEquals((1 - Math.sqrt(0.5)) / 2, slow.getBlend(0.25f), E);
		// It moves slower than linear near both ends.
		assertTrue(slow.getBlend(0.1f) < 0.1f && slow.getBlend(0.9f) > 0.9f);
	}
}
