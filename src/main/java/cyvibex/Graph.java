package cyvibex;

import cyvibex.chartgenerators.DataCollection;

import java.util.Vector;

/**
 * A chart model: the drawable objects, the axes and the data it was made from.
 */
public class Graph {
	/**
	 * Chart type as the generators pass it: 0 bar chart, 1 scatter plot, 2 pie chart.
	 */
	public int mType;
	public Vector<DrawObject> mObj = new Vector<DrawObject>();
	/**
	 * Holds copies of the generator's entries, not the same objects.
	 */
	public DataCollection mData;
	public Achsen a1;

	public Graph(int type) {
		mType = type;
	}
}
