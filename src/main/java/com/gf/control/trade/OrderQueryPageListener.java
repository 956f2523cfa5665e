/*
 * Passes a selected index to the order query window as the onResult code, with a null bundle.
 */
package com.gf.control.trade;

import com.gf.views.coustomviews.IndexSelectCallback;

class OrderQueryPageListener implements IndexSelectCallback {
	final OrderQuery query;

	OrderQueryPageListener(OrderQuery orderQuery) {
		query = orderQuery;
	}

	@Override
	public void onIndexSelected(int page) {
		query.onResult(page, null);
	}
}
