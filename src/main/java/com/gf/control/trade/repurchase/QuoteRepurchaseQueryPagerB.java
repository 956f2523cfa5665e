/*
 * Relays a state listener's start and success to QuoteRepurchaseQuery.onResult as codes 17 and 18,
 * with a null bundle; finish does nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class QuoteRepurchaseQueryPagerB implements StateListener {
	final QuoteRepurchaseQuery query;

	QuoteRepurchaseQueryPagerB(QuoteRepurchaseQuery query) {
		this.query = query;
	}

	@Override
	public void onStart() {
		query.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		query.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
}
