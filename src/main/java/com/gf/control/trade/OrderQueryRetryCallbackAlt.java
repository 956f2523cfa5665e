/*
 * Uses the same mapping as OrderQueryRetryCallback: onStart sends code 17 and onSuccess code 18 to
 * the order query window's onResult, both without a bundle.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class OrderQueryRetryCallbackAlt implements StateListener {
	final OrderQuery query;

	OrderQueryRetryCallbackAlt(OrderQuery orderQuery) {
		query = orderQuery;
	}

	@Override
	public void onFinish() {
	}

	@Override
	public void onStart() {
		query.onResult(17, null);

	}

	@Override
	public void onSuccess() {
		query.onResult(18, null);
	}

}
