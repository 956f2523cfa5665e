/*
 * Forwards StateListener events to FundQuery.onResult with no data: code 17 on start and 18 on
 * success. Finish is ignored.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class QuerySwitchListener implements StateListener{
	
	final FundQuery queryScreen;
	QuerySwitchListener(FundQuery queryScreen) {
		this.queryScreen = queryScreen;
	}

	@Override
	public void onStart() {
		queryScreen.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		queryScreen.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
