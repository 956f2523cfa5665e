/*
 * Passes each data result to QuoterepurchaseChange.onResult as code 1 with the received bundle;
 * the completion callback does nothing.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class RepurchaseChangeCallback implements DataCallback {
	final QuoterepurchaseChange change;

	RepurchaseChangeCallback(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onResult(Bundle result) {
		change.onResult(1, result);
	}

	@Override
	public void onComplete() {
	}
}
