/*
 * Passes each data result to QuoteRepurchaseQuery.onResult as code 1 with the received bundle; the
 * completion callback does nothing.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class QuoteRepurchaseQueryCallbackB implements DataCallback {
	final QuoteRepurchaseQuery query;

	QuoteRepurchaseQueryCallbackB(QuoteRepurchaseQuery query) {
		this.query = query;
	}

	@Override
	public void onResult(Bundle result) {
		query.onResult(1, result);
	}

	@Override
	public void onComplete() {
	}
}
