/*
 * Sends result code 301 with no data to FundSubscription on every click of the attached view.
 */
package com.gf.control.trade.fund;

import android.view.View;

class SubscriptionSubmitListener implements View.OnClickListener{
	
	final FundSubscription subscriptionScreen;
	SubscriptionSubmitListener(FundSubscription subscriptionScreen) {
		this.subscriptionScreen = subscriptionScreen;
	}
	@Override
	public void onClick(View v) {
		subscriptionScreen.onResult(301, null);
		
	}

}
