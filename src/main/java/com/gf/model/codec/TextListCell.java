/*
 * Cell holding a list of strings with a selected index and a check mark. copy clones the values
 * array so copies can replace entries independently; values must be non-null.
 */
package com.gf.model.codec;

public class TextListCell implements Cloneable {
	public int valueIndex;
	public String[] values;
	public boolean checked;
	
	
	public TextListCell() {
		this.checked = false;
	}
	public TextListCell copy() throws CloneNotSupportedException {
		TextListCell c = (TextListCell)super.clone();
		c.values = (String[])this.values.clone();
		return c;
	}
	public Object clone() throws CloneNotSupportedException {
		return this.copy();
	}
}
