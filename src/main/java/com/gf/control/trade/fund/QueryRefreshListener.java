/*
 * When a refresh finishes, re-applies FundQuery's current mode through setMode. Start and success
 * do nothing.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class QueryRefreshListener implements StateListener{
	
	final FundQuery queryScreen;
	QueryRefreshListener(FundQuery queryScreen) {
		this.queryScreen = queryScreen;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		queryScreen.setMode(queryScreen.mode);
	}

}
