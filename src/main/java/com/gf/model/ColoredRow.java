package com.gf.model;

/**
 * One row of up to four text columns; color -1 keeps the default text color.
 */
public class ColoredRow {
	public String col1;
	public String col2;
	public String col3;
	public String col4;
	public int color = -1;

	public ColoredRow(String col1, String col2, String col3) {
		this.col1 = col1;
		this.col2 = col2;
		this.col3 = col3;
	}

	public ColoredRow(String col1, String col2, String col3, String col4, int color) {
		this(col1, col2, col3);
		this.col4 = col4;
		this.color = color;
	}
}
