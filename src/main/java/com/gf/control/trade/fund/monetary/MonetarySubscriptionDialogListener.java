/*
 * Account-opening prompt listener for MonetaryFundSubscription: start becomes onResult(17), which
 * opens risk testing when the account flag is 1; success becomes 18.
 */
package com.gf.control.trade.fund.monetary;

import com.gf.views.tools.StateListener;

class MonetarySubscriptionDialogListener implements StateListener{
	final MonetaryFundSubscription outer;
	MonetarySubscriptionDialogListener(MonetaryFundSubscription out){
		this.outer=out;
	}
	@Override
	public void onFinish() {
		
	}
	@Override
	public void onSuccess() {
		outer.onResult(18,null);
	}
	@Override
	public void onStart() {
		outer.onResult(17, null);
	}
}
