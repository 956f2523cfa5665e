/*
 * Data callback that behaves the same as OrderQueryResultListener: each result bundle goes to the
 * order query window's onResult with code 1.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class OrderQueryResultListenerAlt implements DataCallback {
	final OrderQuery query;

	OrderQueryResultListenerAlt(OrderQuery orderQuery) {
		query = orderQuery;
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void onResult(Bundle bundle) {
		query.onResult(1, bundle);
	}
}
