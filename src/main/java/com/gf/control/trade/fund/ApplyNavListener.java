/*
 * Forwards StateListener events to FundApplyFor.onResult with no data: code 19 on start and 20 on
 * success. Finish is ignored.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class ApplyNavListener implements StateListener {
	
	final FundApplyFor applyScreen;
	ApplyNavListener(FundApplyFor applyScreen) {
		this.applyScreen = applyScreen;
	}

	@Override
	public void onStart() {
		applyScreen.onResult(19, null);
	}

	@Override
	public void onSuccess() {
		applyScreen.onResult(20, null);
	}

	@Override
	public void onFinish() {
	}

}
