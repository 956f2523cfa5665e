/*
 * On onFinish, reloads the order query window in its current modeId, unlike
 * OrderQueryMenuCallback, which forces mode 11; other callbacks are empty.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class OrderQueryRefreshCallback implements StateListener {
	final OrderQuery query;

	OrderQueryRefreshCallback(OrderQuery orderQuery) {
		query = orderQuery;
	}

	@Override
	public void onFinish() {

		query.setModeAndLoad(query.modeId);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}
}
