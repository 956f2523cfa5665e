package com.gf.views.coustomviews;

/**
 * One cell of an iTab strip: the event index reported when it is tapped, its title, and a flag
 * (always 0 in the callers).
 */
public class TabItem {

	private int index;
	private String title;
	private int flag;

	public TabItem(int index, String title, int flag) {
		this.index = index;
		this.title = title;
		this.flag = flag;
	}

	public int getIndex() {
		return index;
	}

	public String getTitle() {
		return title;
	}
}
