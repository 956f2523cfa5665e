/*
 * State listener that passes code 17 with no bundle to the order query window on onStart and code
 * 18 on onSuccess; onFinish does nothing.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class OrderQueryRetryCallback implements StateListener {
	final OrderQuery query;

	OrderQueryRetryCallback(OrderQuery orderQuery) {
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
