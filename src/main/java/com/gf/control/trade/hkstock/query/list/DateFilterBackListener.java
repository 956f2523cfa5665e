/*
 * Back button handler for the date-filtered query list: each click finishes that activity, closing
 * the screen.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class DateFilterBackListener implements View.OnClickListener {
	final HkStockDateFilterQueryListActivity activity;

	DateFilterBackListener(HkStockDateFilterQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
