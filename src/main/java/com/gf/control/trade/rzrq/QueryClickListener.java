/*
 * Delegates every click to the order screen's findBottomButton, ignoring which view was clicked.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class QueryClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingOrder order;
	
	QueryClickListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onClick(View v) {
		order.findBottomButton();
	}
}
