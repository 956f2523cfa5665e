/*
 * State listener for the stock order preview: onStart passes code 17 and onSuccess passes code 18
 * to its onResult, each with a null bundle.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class PreviewOrderCallback implements StateListener {
	final PreviewStockOrder order;

	PreviewOrderCallback(PreviewStockOrder preview) {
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
