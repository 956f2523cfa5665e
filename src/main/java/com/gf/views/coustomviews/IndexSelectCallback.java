package com.gf.views.coustomviews;

/**
 * Told the index of the tab that was tapped in an iTab strip.
 */
public interface IndexSelectCallback {
	void onIndexSelected(int index);
}
