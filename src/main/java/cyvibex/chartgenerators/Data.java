/*
 * One chart entry with a name, an id and optional x and y values; an entry with both values null
 * is an empty placeholder that the generators skip.
 */
package cyvibex.chartgenerators;

public class Data {
		public String name = "";
		public int id;
		public Float x;
		public Float  y;
		
		public Data(String name, int id) {
			this.name = name;
			this.id = id;
		}
		
		public Data(String name, int id, Float x ) {
			this.name = name;
			this.id = id;
			this.x = x;
		}
		
		public Data(String name, int id, Float x, Float y ) {
			this.name = name;
			this.id = id;
			this.x = x;
			this.y = y;
		}
		
		public boolean isNull() {
			return (x == null && y == null);
		}
		
		public Data clone() {
			return new Data(name, id, x, y);
		}
	}
