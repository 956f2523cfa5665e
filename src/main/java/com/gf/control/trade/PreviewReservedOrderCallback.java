/*
 * State listener for the reserved order preview that calls its onResult with code 17 on onStart
 * and code 18 on onSuccess, passing no bundle; onFinish is empty.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class PreviewReservedOrderCallback implements StateListener {
	final PreviewReservedStockOrder order;

	PreviewReservedOrderCallback(PreviewReservedStockOrder preview) {
		order = preview;
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onStart() {
		order.onResult(17, null);

	}

	@Override
	public void onSuccess() {
		order.onResult(18, null);
	}

}
