/*
 * Passes a selected tab index to QuoteRepurchaseQuery.onResult as its result code, with a null
 * bundle.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.coustomviews.IndexSelectCallback;

class QuoteRepurchaseQueryTabListener implements IndexSelectCallback {
	final QuoteRepurchaseQuery query;

	QuoteRepurchaseQueryTabListener(QuoteRepurchaseQuery query) {
		this.query = query;
	}

	@Override
	public void onIndexSelected(int index) {
		query.onResult(index, null);
	}
}
