/*
 * State listener for the order query window that switches it to mode 11 and reloads when onFinish
 * fires; the other callbacks do nothing.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class OrderQueryMenuCallback implements StateListener {
	final OrderQuery query;

	OrderQueryMenuCallback(OrderQuery orderQuery) {
		query = orderQuery;
	}

	@Override
	public void onFinish() {

		query.setModeAndLoad(11);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}
}
