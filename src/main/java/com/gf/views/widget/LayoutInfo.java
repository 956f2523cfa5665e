/*
 * Mutable holder for a position, an optional size and an arbitrary tag; each static factory fills
 * only its own fields and leaves the others at zero or null.
 */
package com.gf.views.widget;

public class LayoutInfo {

	public int x;
	public int y;
	public int width;
	public int height;
	public Object tag;

	public static LayoutInfo ofY(int y) {
		LayoutInfo layout = new LayoutInfo();
		layout.y = y;
		return layout;
	}

	/**
	 * 创建一个矩形区域的布局信息
	 */
	public static LayoutInfo ofRect(int x, int y, int w, int h) {
		LayoutInfo l = new LayoutInfo();
		l.x = x;
		l.y = y;
		l.width = w;
		l.height = h;
		return l;
	}

	public static LayoutInfo ofTagged(int x, int y, Object tag) {
		LayoutInfo l = new LayoutInfo();
		l.x = x;
		l.y = y;
		l.tag = tag;
		return l;
	}
}
