/*
 * Every click re-runs the order screen's stock query through queryStockCode, with no checks on the
 * current input.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingOrder order;
	
	RefreshClickListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onClick(View v) {
		order.queryStockCode();
	}
}
