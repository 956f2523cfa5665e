/*
 * Forwards StateListener events to FundSubscription.onResult with no data: code 17 on start and 18
 * on success. Finish is left empty.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class SubscriptionSwitchListener implements StateListener {
	
	final FundSubscription subscriptionScreen;
	SubscriptionSwitchListener(FundSubscription subscriptionScreen) {
		this.subscriptionScreen = subscriptionScreen;
	}

	@Override
	public void onStart() {
		subscriptionScreen.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		subscriptionScreen.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
