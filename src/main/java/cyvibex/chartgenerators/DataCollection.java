/*
 * Keeps an ordered list of chart entries and computes statistics over them for the generators that
 * extend it. Entries get ids either explicitly or as the smallest unused id. Empty placeholders
 * from skip() keep their slot but are ignored by counting, min/max and sums. The static constants
 * index the arrays returned by getMinMax() and sum().
 */
package cyvibex.chartgenerators;

import java.util.Vector;

public class DataCollection {
	public static int MinX = 0;
	public static int MaxX = 1;
	public static int MinY = 2;
	public static int MaxY = 3;
	
	public static int SumX = 0;
	public static int SumY = 1;
	
	public Vector<Data> vec = new Vector<Data>();

	/**
	 * Copies every entry, so the copy's list can change without affecting this one.
	 */
	public DataCollection clone() {
		DataCollection dc = new DataCollection();
		Data out[] = vec.toArray(new Data[0]);
		for (int i = 0; i < out.length; i++) {
			dc.vec.add(out[i].clone());
		}
		return dc;
	}
	
	
	public void skip() {
		vec.add(new Data(null, nextFreeID(), null));
	}
	
	public void add(String name, int id, Float x) {
		Data d = new Data(name, id, x);
		vec.add(d);
	}

	public void add(String name, int id, Float x, Float y) {
		Data d = new Data(name, id, x, y);
		vec.add(d);
	}

	public void add(String name, Float x) {
		vec.add(new Data(name, nextFreeID(), x));
	}

	public void add(String name, Float x, Float y) {
		int id = nextFreeID();
		Data d = new Data(name, id, x, y);
		vec.add(d);
	}
	
	/**
	 * Scans upward from 0 until getIndex finds no entry, so ids {0,1,3} give 2; each step is a
	 * linear search.
	 */
	public int nextFreeID() {
		int freeID = 0;
		while (getIndex(freeID) != null) freeID++;
		return freeID;
	}
	
	public Integer getIndex(int id) {
		Data out[] = vec.toArray(new Data[0]);
		for (int i = 0; i < out.length; i++) {
			if (out[i].id == id) {
				return i;
			}
		}
		return null;
	}
	
	public int nrNoneEmpty() {
		int noneempty = 0;
		Data out[] = vec.toArray(new Data[0]);
		for (int i = 0; i < out.length; i++) {
			if (!out[i].isNull()) noneempty++;
		}
		return noneempty;
	}
	
	/**
	 * Skips empty entries and tracks x and y separately, so a slot stays null when no entry has
	 * that value; the first value on an axis sets both its min and its max.
	 */
	public Float[] getMinMax() {
		Float[] s = new Float[4];
		s[MinX] = null;
		s[MaxX] = null;
		s[MinY] = null;
		s[MaxY] = null;
		Data out[] = vec.toArray(new Data[0]);
		for (int i = 0; i < out.length; i++) {
			if (out[i].isNull()) {
				continue; 
			}
			if (out[i].x != null && s[MinX] != null)  {
				if ((s[MinX] >= out[i].x)) s[MinX] = out[i].x;
				if ((s[MaxX] <= out[i].x)) s[MaxX] = out[i].x;
			}
			if (out[i].x != null && s[MinX] == null) {
				s[MinX] = out[i].x;
				s[MaxX] = out[i].x;
			}
			if (out[i].y != null && s[MinY] != null)  {
				if ((s[MinY] >= out[i].y)) s[MinY] = out[i].y;
				if ((s[MaxY] <= out[i].y)) s[MaxY] = out[i].y;
			}
			if (out[i].y != null && s[MinY] == null) {
				s[MinY] = out[i].y;
				s[MaxY] = out[i].y;
			}
		}
		return s;
	}
	
	/**
	 * True only when entry ids equal their positions 0..n-1, for instance ids 0, 1, 2 in that
	 * order.
	 */
	public boolean orderingEquals() {
		for (int i = 0; i < vec.size(); i++) {
			if (this.getIndex(i) == null || i != this.getIndex(i)) return false;
		}
		 return true;
	}
	
	public Float[] sum() {
		Float[] sum = new Float[2];
		sum[SumX] = null;
		sum[SumY] = null;
		Data out[] = vec.toArray(new Data[0]);
		for (int i = 0; i < out.length; i++) {
			if (out[i].isNull()) {
				continue; 
			}
			if (out[i].x != null && sum[SumX] != null)  {
				sum[SumX]+= out[i].x;
			}
			if (out[i].x != null && sum[SumX] == null) {
				sum[SumX] = out[i].x;
			}
			if (out[i].y != null && sum[SumY] != null)  {
				sum[SumY]+= out[i].y;
			}
			if (out[i].y != null && sum[SumY] == null) {
				sum[SumY] = out[i].y;
			}
		}
		return sum;
	}

}
