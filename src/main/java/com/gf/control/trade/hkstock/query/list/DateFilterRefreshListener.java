/*
 * Click handler that forwards every click to requestPriceLevels on the owning date-filtered query
 * list activity.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class DateFilterRefreshListener implements View.OnClickListener {
	final HkStockDateFilterQueryListActivity activity;

	DateFilterRefreshListener(HkStockDateFilterQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestPriceLevels();
	}
}
