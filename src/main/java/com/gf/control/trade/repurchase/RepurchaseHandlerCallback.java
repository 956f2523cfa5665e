/*
 * Passes each data result to QuoterepurchaseHandler.onResult as code 1 with the received bundle;
 * the completion callback does nothing.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class RepurchaseHandlerCallback implements DataCallback {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerCallback(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResult(Bundle result) {
		handler.onResult(1, result);
	}

	@Override
	public void onComplete() {
	}
}
