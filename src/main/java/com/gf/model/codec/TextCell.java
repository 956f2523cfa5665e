/*
 * Text cell with a column span; clone is a plain field copy sharing the same String.
 */
package com.gf.model.codec;

public class TextCell implements Cloneable {
	public String text;
	public int colSpan;
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

}
