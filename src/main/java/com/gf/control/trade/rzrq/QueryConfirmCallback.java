/*
 * Turns confirm-dialog state into calls to the query screen's onResult: onStart sends code 17,
 * onSuccess sends code 18, and onFinish does nothing.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class QueryConfirmCallback implements StateListener {
	
	final MarginTradingAndShortSellingQueryView queryView;
	
	QueryConfirmCallback(MarginTradingAndShortSellingQueryView queryView){
		this.queryView=queryView;
	}

	@Override
	public void onStart() {
		queryView.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		queryView.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
