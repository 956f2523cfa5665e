/*
 * Relays a state listener's start and success to QuoterepurchaseHandler.onResult as codes 17 and
 * 18, with a null bundle; finish does nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class RepurchaseHandlerPagerListener implements StateListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerPagerListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onStart() {
		handler.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		handler.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
}
