/*
 * Once the retry dialog finishes, calls the query screen's setMode with its current mode. The
 * start and success events are ignored.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class QueryRetryCallback implements StateListener {
	
	final MarginTradingAndShortSellingQueryView queryView;
	
	QueryRetryCallback(MarginTradingAndShortSellingQueryView queryView){
		this.queryView=queryView;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		queryView.setMode(queryView.mode);
	}

}
