/*
 * When the watched process finishes, calls finish on QuoterepurchaseHandler; start and success do
 * nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class RepurchaseHandlerFinishListener implements StateListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerFinishListener(QuoterepurchaseHandler handler) {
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
		handler.finish();
	}
}
