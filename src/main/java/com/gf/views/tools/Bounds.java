package com.gf.views.tools;

/**
 * A screen rectangle given by its top-left corner and its size.
 */
public class Bounds {

	private int x;
	private int y;
	private int width;
	private int height;

	public Bounds(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getTop() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
