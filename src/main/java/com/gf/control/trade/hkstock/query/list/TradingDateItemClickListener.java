/*
 * Row tap handler for the trading date list; its onItemClick is empty, so tapping a day row has no
 * effect.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;
import android.widget.AdapterView;

class TradingDateItemClickListener implements AdapterView.OnItemClickListener {
	final HkStockTradingDateListActivity activity;

	TradingDateItemClickListener(HkStockTradingDateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}
}
