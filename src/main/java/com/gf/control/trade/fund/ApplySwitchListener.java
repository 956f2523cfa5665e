/*
 * Forwards StateListener events to FundApplyFor.onResult with no data: code 17 on start and 18 on
 * success. Finish is ignored.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class ApplySwitchListener implements StateListener {
	
	final FundApplyFor applyScreen;
	ApplySwitchListener(FundApplyFor applyScreen) {
		this.applyScreen = applyScreen;
	}

	@Override
	public void onStart() {
		applyScreen.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		applyScreen.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
