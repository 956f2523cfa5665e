/*
 * Back button handler for the trading date list: each click finishes that activity, closing the
 * screen.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class TradingDateBackListener implements View.OnClickListener {
	final HkStockTradingDateListActivity activity;

	TradingDateBackListener(HkStockTradingDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
