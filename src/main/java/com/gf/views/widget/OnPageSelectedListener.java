/*
 * Callback given the selected page index; TravelBarRunnable calls it through the bar's handler
 * after scrolling ends.
 */
package com.gf.views.widget;

interface OnPageSelectedListener {
	void onPageSelected(int selectedPage);
}
