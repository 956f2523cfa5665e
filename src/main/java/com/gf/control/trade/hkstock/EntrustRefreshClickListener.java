/*
 * Submits the order through the activity's submitOrder when the bound view is clicked. The
 * listener adds no checks of its own.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener for triggering submission of order
 */
class EntrustRefreshClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	EntrustRefreshClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;	
	}

	@Override
	public void onClick(View arg0) {
		activity.submitOrder();
	}
}
