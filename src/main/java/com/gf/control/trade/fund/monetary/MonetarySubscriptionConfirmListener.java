/*
 * Confirm-dialog listener for MonetaryFundSubscription: start becomes onResult(19), which sends
 * the subscription request; success becomes 20; finish does nothing.
 */
package com.gf.control.trade.fund.monetary;

import com.gf.views.tools.StateListener;

class MonetarySubscriptionConfirmListener implements StateListener{
	final MonetaryFundSubscription outer;
	MonetarySubscriptionConfirmListener(MonetaryFundSubscription out){
		this.outer=out;
	}
	@Override
	public void onFinish() {
		
	}
	@Override
	public void onSuccess() {
		outer.onResult(20,null);
	}
	@Override
	public void onStart() {
		outer.onResult(19, null);
	}
}
