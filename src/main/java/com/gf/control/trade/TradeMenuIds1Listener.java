/*
 * Row i opens the id at index i of the TradeMenuListIDs1 array resource, so the list and the array
 * must match in order; the id is passed to the navigation window's openItem.
 */
package com.gf.control.trade;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class TradeMenuIds1Listener implements AdapterView.OnItemClickListener {
	final StockTradingNavigation activity;

	TradeMenuIds1Listener(StockTradingNavigation navigation) {
		activity = navigation;
	}
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		int menuId = activity.getResources().getIntArray(R.array.TradeMenuListIDs1)[i];
		activity.openItem(menuId);
	}

}
