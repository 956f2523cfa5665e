/*
 * Forwards StateListener events to FundSubscription.onResult with no data: code 19 on start and 20
 * on success. Finish is left empty.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class SubscriptionNavListener implements StateListener {

	final FundSubscription subscriptionScreen;
	SubscriptionNavListener(FundSubscription subscriptionScreen) {
		this.subscriptionScreen = subscriptionScreen;
	}

	@Override
	public void onStart() {
		subscriptionScreen.onResult(19, null);
	}

	@Override
	public void onSuccess() {
		subscriptionScreen.onResult(20, null);
	}

	@Override
	public void onFinish() {
	}

}
