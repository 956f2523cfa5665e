/*
 * Icons and frames for one cell; clone copies fields shallowly, so copies share every Drawable and
 * the frames array.
 */
package com.gf.model.codec;

import android.graphics.drawable.Drawable;

public class DrawableCell implements Cloneable {
	public Drawable normalIcon;
	public Drawable pressedIcon;
	public Drawable[] frames;
	public int iconId;
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
