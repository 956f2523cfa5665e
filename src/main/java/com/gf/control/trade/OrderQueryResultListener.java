/*
 * Data callback that hands each received bundle to the order query window's onResult with code 1;
 * completion is ignored.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.model.data.DataCallback;

class OrderQueryResultListener implements DataCallback {
	final OrderQuery query;

	OrderQueryResultListener(OrderQuery orderQuery) {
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
