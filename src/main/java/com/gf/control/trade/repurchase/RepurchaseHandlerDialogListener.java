/*
 * When the watched process finishes, calls QuoterepurchaseHandler.applyCode with "0"; start and
 * success do nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class RepurchaseHandlerDialogListener implements StateListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerDialogListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		handler.applyCode("0");
	}
}
