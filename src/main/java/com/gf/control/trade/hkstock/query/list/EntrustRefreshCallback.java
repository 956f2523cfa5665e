/*
 * State listener that acts only on finish: it calls requestPriceLevels on the entrust list
 * activity whether or not cancelSucceeded is set.
 */
package com.gf.control.trade.hkstock.query.list;

import com.gf.views.tools.StateListener;

class EntrustRefreshCallback implements StateListener {
	final HkStockEntrustListActivity activity;

	EntrustRefreshCallback(HkStockEntrustListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		if (activity.cancelSucceeded) {
		}
		activity.requestPriceLevels();
	}
}
