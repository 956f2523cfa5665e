/*
 * Row i opens the id at index i of the TradeMenuListIDs array resource, so the list and the array
 * must match in order; the id is passed to the navigation window's openItem.
 */
package com.gf.control.trade;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class TradeMenuIdsListener implements AdapterView.OnItemClickListener {
	final StockTradingNavigation activity;

	TradeMenuIdsListener(StockTradingNavigation navigation) {
		activity = navigation;
	}
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		int menuId = activity.getResources().getIntArray(R.array.TradeMenuListIDs)[i];
		activity.openItem(menuId);
	}

}
