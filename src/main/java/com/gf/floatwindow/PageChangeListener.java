/*
 * Callback StockPager fires after setCurrentPage has redrawn the chosen page.
 */
package com.gf.floatwindow;

/** 翻页后回调 */
public interface PageChangeListener {
	void onPageChanged();
}
