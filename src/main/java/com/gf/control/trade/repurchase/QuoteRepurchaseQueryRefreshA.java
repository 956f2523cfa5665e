/*
 * When the watched process finishes, reapplies the query's current mode by passing query.mode back
 * to setMode; start and success do nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class QuoteRepurchaseQueryRefreshA implements StateListener {
	final QuoteRepurchaseQuery query;

	QuoteRepurchaseQueryRefreshA(QuoteRepurchaseQuery query) {
		this.query = query;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		query.setMode(query.mode);
	}
}
