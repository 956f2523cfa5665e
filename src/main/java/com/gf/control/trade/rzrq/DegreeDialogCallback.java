/*
 * Turns a dialog's state events into calls to the degree screen's onResult: onStart sends code 17,
 * onSuccess sends code 18, and onFinish does nothing.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class DegreeDialogCallback implements StateListener {
	
	final MarginTradingAndShortSellingSetDegree degree;
	
	DegreeDialogCallback(MarginTradingAndShortSellingSetDegree degree){
		this.degree=degree;
	}

	@Override
	public void onStart() {
		degree.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		degree.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
