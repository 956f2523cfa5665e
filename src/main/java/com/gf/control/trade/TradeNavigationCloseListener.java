/*
 * Click listener that finishes the trade navigation window, whichever view was clicked.
 */
package com.gf.control.trade;

import android.view.View;

class TradeNavigationCloseListener implements View.OnClickListener {
	final TradeNavigation navigation;

	TradeNavigationCloseListener(TradeNavigation tradeNavigation) {
		navigation = tradeNavigation;
	}
	public void onClick(View view) {
		navigation.finish();
	}

}
