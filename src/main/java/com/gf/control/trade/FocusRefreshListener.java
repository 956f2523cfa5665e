/*
 * Calls queryByCode on the reserved order window when focus changes and tradeType is even; gaining
 * and losing focus are treated alike.
 */
package com.gf.control.trade;

import android.view.View;

class FocusRefreshListener implements View.OnFocusChangeListener {
	final ReservedStockOrderActivity activity;

	FocusRefreshListener(ReservedStockOrderActivity orderActivity) {
		activity = orderActivity;
	}
	public void onFocusChange(View view, boolean flag) {
		if (activity.tradeType % 2 == 0) {
			activity.queryByCode();
		}
	}

}
