/*
 * Confirm-dialog listener for MonetaryFundRansom: start becomes onResult(17), which sends the
 * redemption; success becomes 18; finish does nothing.
 */
package com.gf.control.trade.fund.monetary;

import com.gf.views.tools.StateListener;

class MonetaryRansomDialogListener implements StateListener{
	final MonetaryFundRansom outer;
	MonetaryRansomDialogListener(MonetaryFundRansom out){
		this.outer=out;
	}
	@Override
	public void onStart() {
		  outer.onResult(17, null);
		
	}
	@Override
	public void onSuccess() {
		outer.onResult(18,null);
	}
	@Override
	public void onFinish() {
		
	}
}
