/*
 * Back button handler for the common query list: each click finishes that activity, closing the
 * screen.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class CommonQueryBackListener implements View.OnClickListener {
	final HkStockCommonQueryListActivity activity;

	CommonQueryBackListener(HkStockCommonQueryListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
