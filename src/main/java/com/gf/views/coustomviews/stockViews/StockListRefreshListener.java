/*
 * When loading finishes, refreshes the list's cell values and requests a redraw with
 * postInvalidate, which can be called off the UI thread. It then clears the list's refresh flag.
 */
package com.gf.views.coustomviews.stockViews;

import com.gf.notification.OnLoadedListener;

class StockListRefreshListener implements OnLoadedListener {
	final StockListView stockList;

	StockListRefreshListener(StockListView view) {
		this.stockList = view;
	}

	@Override
	public void onLoaded() {
		this.stockList.refreshCellValues();
		this.stockList.postInvalidate();
		this.stockList.setNeedsRefresh(Boolean.valueOf(false));
	}
}
