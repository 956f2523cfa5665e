/*
 * Handler for the 选择日期 button: each click reopens the date range dialog through
 * requestPriceLevels.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class TradingDateSelectListener implements View.OnClickListener {
	final HkStockTradingDateListActivity activity;

	TradingDateSelectListener(HkStockTradingDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestPriceLevels();
	}
}
