/*
 * Tests the chart generators and the data set behind them. Each chart is filled with entries and
 * optional empty slots, and the test checks the outlines, positions and axes in chart space 0..1
 * that generate produces. The data set is tested for ids, index lookup, min, max, sums, ordering
 * and cloning. The outline helper is tested for point counts, start point, reordering, and the
 * debug printout caught from standard output.
 */
package cyvibex.chartgenerators;

import static org.junit.Assert.*;

import cyvibex.DrawObject;
import cyvibex.Graph;

import java.awt.geom.Line2D;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ChartGeneratorsTest {
	static final float E = 1e-4f;

	/**
	 * Makes four slots, of which slot 1 is empty.
	 */
	static void fill(DataCollection d) {
		d.add("a", 3f);
		d.skip();
		d.add("b", 1f);
		d.add("c", 2f);
	}

	// extent of an outline along x (off = 0) or y (off = 1)
	static float extent(float[] s, int off) {
		// Starting at the opposite extremes lets the first value set both bounds. Stepping by 2
		// from off reads only x values or only y values.
		float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
		for (int i = off; i < s.length; i += 2) {
			min = Math.min(min, s[i]);
			max = Math.max(max, s[i]);
		}
		return max - min;
	}

	@Test
	public void barChart() {
		BarChartGenerator d = new BarChartGenerator();
		fill(d);
		Graph g = d.generate();
		assertEquals(4, g.mObj.size());
		DrawObject first = g.mObj.get(0);
		// 128 floats make 64 points.
		assertEquals(128, first.mShape.length);
		// The expected values fit seven equal units for three bars, with bars and gaps
		// alternating. The bar centres are 1.5/7 = 3/14, 3.5/7 and 5.5/7 = 5/7 + 1/14.
		assertEquals(1f / 7, extent(first.mShape, 0), E);
		// The largest value, 3, gets full height 1, so a bar centred at y 0.5 stands on 0. Value 2
		// gives height 2/3 and centre 1/3.
		assertEquals(1f, extent(first.mShape, 1), E);
		assertEquals(3f / 14, first.mPosition.getX(), E);
		assertEquals(0.5f, first.mPosition.getY(), E);
		// The empty slot gets an object with no outline.
		assertNull(g.mObj.get(1).mShape);
		DrawObject last = g.mObj.get(3);
		assertEquals(2f / 3, extent(last.mShape, 1), E);
		assertEquals(5f / 7 + 1f / 14, last.mPosition.getX(), E);
		assertEquals(1f / 3, last.mPosition.getY(), E);
		// labels under the bars, then one grid line and label per step 0..3
		assertEquals("a", g.a1.labels.get(0));
		assertEquals(-0.05f, g.a1.labelPositions.get(0).y, E);
		assertEquals(4, g.a1.lines.size());
		for (int i = 0; i < 4; i++) {
			Line2D.Float l = g.a1.lines.get(i);
			assertEquals(i / 3f, l.y1, E);
			assertEquals(i / 3f, l.y2, E);
			// Grid labels start at index 3, after only three bar labels, so the empty slot gets no
			// label.
			assertEquals("" + i, g.a1.labels.get(3 + i));
		}
		assertEquals(4, g.mData.vec.size());
		// The graph holds its own copy of the entries, not the generator's.
		assertNotSame(d.vec.get(0), g.mData.vec.get(0));
	}

	@Test
	public void pieChart() {
		PieChartGenerator d = new PieChartGenerator();
		d.add("a", 1f);
		d.skip();
		d.add("b", 3f);
		Graph g = d.generate();
		assertEquals(3, g.mObj.size());
		assertNull(g.mObj.get(1).mShape);
		assertEquals(128, g.mObj.get(2).mShape.length);
		// middle angles in turns: a spans 0..1/4, b 1/4..1, both offset by 1/4
		double[] mid = { 0.25 + 0.125, 0.25 + 0.25 + 0.375 };
		DrawObject[] slices = { g.mObj.get(0), g.mObj.get(2) };
		for (int i = 0; i < 2; i++) {
			double a = Math.PI * 2 * mid[i];
			// Slices sit at radius 0.15 from the centre, and their labels at 0.36.
			assertEquals(0.5 + Math.cos(a) * 0.15, slices[i].mPosition.getX(), E);
			assertEquals(0.5 + Math.sin(a) * 0.15, slices[i].mPosition.getY(), E);
			assertEquals(0.5 + Math.cos(a) * 0.36, g.a1.labelPositions.get(i).x, E);
			assertEquals(0.5 + Math.sin(a) * 0.36, g.a1.labelPositions.get(i).y, E);
		}
		// Label indices count only filled entries, so b is label 1 even though it sits in slot 2.
		assertEquals("b", g.a1.labels.get(1));
	}

	@Test
	public void scatterPlotPoints() {
		ScatterPlotGenerator d = new ScatterPlotGenerator();
		d.add("p", 8f, 1f);
		d.skip();
		d.add("q", 4f, 2f);
		Graph g = d.generate();
		assertNull(g.mObj.get(1).mShape);
		DrawObject p = g.mObj.get(0), q = g.mObj.get(2);
		// Each axis is scaled by its maximum: x by 8 and y by 2. So p (8, 1) goes to (1, 0.5) and
		// q (4, 2) goes to (0.5, 1).
		assertEquals(1f, p.mPosition.getX(), E);
		assertEquals(0.5f, p.mPosition.getY(), E);
		assertEquals(0.5f, q.mPosition.getX(), E);
		assertEquals(1f, q.mPosition.getY(), E);
		assertEquals(0.04f, extent(p.mShape, 0), E);
		assertEquals("q", g.a1.labels.get(1));
		assertEquals(0.5f, g.a1.labelPositions.get(1).x, E);
		// The point label sits 0.05 above the point, at 1 - 0.05.
		assertEquals(0.95f, g.a1.labelPositions.get(1).y, E);
		// horizontal lines per y step up to 2, then vertical ones per x step up to 8
		assertEquals(3 + 9, g.a1.lines.size());
		for (int i = 0; i <= 2; i++) {
			assertEquals(i / 2f, g.a1.lines.get(i).y1, E);
			assertEquals(i / 2f, g.a1.labelPositions.get(2 + i).y, E);
		}
		for (int i = 0; i <= 8; i++) {
			assertEquals(i / 8f, g.a1.lines.get(3 + i).x1, E);
			assertEquals(i / 8f, g.a1.labelPositions.get(5 + i).x, E);
			assertEquals("" + i, g.a1.labels.get(5 + i));
		}
	}

	@Test
	public void colourByPositionWithExplicitIds() {
		DataCollection[] charts = { new BarChartGenerator(), new PieChartGenerator(),
				new ScatterPlotGenerator() };
		for (DataCollection d : charts) {
			// Explicit ids 5 and 7 are used, yet the colour is expected to follow position: blue 0
			// for the first and 128 for the second.
			d.add("x", 5, 1f, 1f);
			d.add("y", 7, 2f, 2f);
		}
		Graph[] graphs = { ((BarChartGenerator) charts[0]).generate(),
				((PieChartGenerator) charts[1]).generate(), ((ScatterPlotGenerator) charts[2]).generate() };
		for (Graph g : graphs) {
			assertEquals(0, g.mObj.get(0).mColor.getBlue());
			assertEquals(128, g.mObj.get(1).mColor.getBlue());
		}
	}

	@Test
	public void dataSet() {
		DataCollection d = new DataCollection();
		d.add("a", 3f, 1f);
		d.skip();
		d.add("b", 5, -2f, 4f);
		d.add("c", 1f);
		// The skip takes id 1 and b takes 5 explicitly, so c gets the lowest free id, 2, and the
		// next free id is 3.
		assertEquals(2, d.vec.get(3).id);
		assertEquals(3, d.nextFreeID());
		// getIndex maps an id to its slot, or to null when no entry has that id.
		assertEquals(Integer.valueOf(2), d.getIndex(5));
		assertNull(d.getIndex(4));
		assertEquals(3, d.nrNoneEmpty());
		// The order is min x, max x, min y, max y. For example, x runs from -2 to 3 and y from 1
		// to 4.
		assertArrayEquals(new Float[] { -2f, 3f, 1f, 4f }, d.getMinMax());
		// Sums per axis: x is 3 - 2 + 1 = 2 and y is 1 + 4 = 5.
		assertArrayEquals(new Float[] { 2f, 5f }, d.sum());
		// Id 5 at slot 2 breaks the rule that each id equals its slot; the later cases check both
		// outcomes.
		assertFalse(d.orderingEquals());
		DataCollection c = d.clone();
		c.vec.get(0).x = 9f;
		// Changing the clone leaves the original as it was.
		assertEquals(3f, d.vec.get(0).x, 0f);
		assertEquals("b", c.vec.get(2).name);

		DataCollection ordered = new DataCollection();
		ordered.add("a", 1f);
		ordered.skip();
		assertTrue(ordered.orderingEquals());
		DataCollection gap = new DataCollection();
		gap.add("a", 0, 1f);
		gap.add("b", 2, 1f);
		assertFalse(gap.orderingEquals());
		// An empty set sums to nulls, not zeros.
		assertArrayEquals(new Float[] { null, null }, new DataCollection().sum());
	}

	@Test
	public void outlines() {
		ShapeGenerator sg = new ShapeGenerator();
		float[] box = sg.Box(0.5f, 2f);
		assertEquals(128, box.length);
		assertEquals(0.5f, extent(box, 0), E);
		assertEquals(2f, extent(box, 1), E);
		// starts on the right edge, where a ray from the centre along +x crosses it
		assertEquals(0.25f, box[0], E);
		assertTrue(box[1] <= 0 && box[3] >= 0);
		// Every outline has 64 points.
		assertEquals(128, sg.Pie(0.3f, 0.25f, 0f).length);
		float[] circle = sg.Circle(1f);
		assertEquals(128, circle.length);
		assertEquals(1f, circle[0], E);
		// a ray at y = 0.5 crosses the circle at 30 degrees, between points 5 and 6
		float[] r = sg.reorder(circle, 0f, 0.5f);
		// Reordering moves the start to point 5, so float k moves to k - 10 and float 127 lands at
		// 117.
		assertEquals(circle[10], r[0], 0f);
		assertEquals(circle[127], r[117], 0f);

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard output is captured, and the finally block restores it even when debug throws.
		System.setOut(new PrintStream(buf));
		try {
			sg.debug(circle);
		} finally {
			System.setOut(out);
		}
		String[] lines = buf.toString().split("\n");
		// debug prints one line per point, starting with the point (1, 0).
		assertEquals(64, lines.length);
		assertEquals("0 x1.0 y0.0", lines[0].trim());
	}
}
