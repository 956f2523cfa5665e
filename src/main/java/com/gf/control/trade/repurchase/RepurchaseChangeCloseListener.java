/*
 * Calls QuoterepurchaseChange.sendRequest as soon as the watched process starts, not after it
 * succeeds; success and finish do nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class RepurchaseChangeCloseListener implements StateListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeCloseListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onStart() {
		change.sendRequest();
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
	}
}
