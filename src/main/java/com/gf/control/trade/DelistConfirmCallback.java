/*
 * Receives the outcome of the two-button dialog shown by StockOrderSubmitClick: onStart opens
 * PreviewStockOrder with the prepared order bundle and finishes the order window, and onSuccess
 * passes code 18 to its onResult.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.views.tools.StateListener;

class DelistConfirmCallback implements StateListener {
	final StockOrderSubmitClick submitClick;
	final Bundle bundle;

	DelistConfirmCallback(StockOrderSubmitClick click, Bundle data) {
		submitClick = click;
		bundle = data;
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onStart() {
		submitClick.activity.startActivityWithBundle(
				PreviewStockOrder.class, bundle);
		submitClick.activity.finish();

	}

	@Override
	public void onSuccess() {
		submitClick.activity.onResult(18, null);
	}

}
