/*
 * Back button handler for the entrust list: each click finishes that activity, closing the screen.
 */
package com.gf.control.trade.hkstock.query.list;

import android.view.View;

class EntrustBackListener implements View.OnClickListener {
	final HkStockEntrustListActivity activity;

	EntrustBackListener(HkStockEntrustListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
