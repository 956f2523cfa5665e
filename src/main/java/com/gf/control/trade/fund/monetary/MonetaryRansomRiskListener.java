/*
 * Account-opening prompt listener for MonetaryFundRansom: start becomes onResult(8), which opens
 * risk testing when the flag is 1; success sends 9.
 */
package com.gf.control.trade.fund.monetary;

import com.gf.views.tools.StateListener;

class MonetaryRansomRiskListener implements StateListener{
	final MonetaryFundRansom outer;
	MonetaryRansomRiskListener(MonetaryFundRansom out){
		this.outer=out;
	}
	@Override
	public void onStart() {
		outer.onResult(8, null);
	}
	@Override
	public void onSuccess() {
		outer.onResult(9,null);
	}
	@Override
	public void onFinish() {
		
	}
}
