/*
 * Callback that receives the index of the item the user selected.
 */
package com.gf.views.widget;

public interface OnIndexSelectedListener {
	public void onIndexSelected(int itemIndex);
}
