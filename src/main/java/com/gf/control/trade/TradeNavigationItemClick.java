/*
 * Passes the clicked list position straight to the trade navigation window's onItemSelected; the
 * view and row id are ignored.
 */
package com.gf.control.trade;

import android.view.View;
import android.widget.AdapterView;

class TradeNavigationItemClick implements AdapterView.OnItemClickListener {
	final TradeNavigation navigation;

	TradeNavigationItemClick(TradeNavigation tradeNavigation) {
		navigation = tradeNavigation;
	}
	public void onItemClick(AdapterView adapterview, View view, int i, long l) {
		navigation.onItemSelected(i);
	}

}
