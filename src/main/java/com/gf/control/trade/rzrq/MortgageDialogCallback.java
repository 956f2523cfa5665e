/*
 * Turns dialog state into calls to the mortgage screen's onResult: onStart sends code 17,
 * onSuccess sends code 18, and onFinish does nothing.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class MortgageDialogCallback implements StateListener {
	
	final MarginTradingAndShortSellingMortgage mortgage;
	
	MortgageDialogCallback(MarginTradingAndShortSellingMortgage mortgage){
		this.mortgage=mortgage;
	}

	@Override
	public void onStart() {
		mortgage.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		mortgage.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
