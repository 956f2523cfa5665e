/*
 * Once the reset dialog finishes, clears the degree input and then re-runs the screen's
 * bottom-button logic. The start and success events are ignored.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class DegreeResetCallback implements StateListener {

	final MarginTradingAndShortSellingSetDegree degree;
	
	DegreeResetCallback(MarginTradingAndShortSellingSetDegree degree){
		this.degree=degree;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		degree.changeDegreeInput.setText("");
		degree.findBottomButton();
	}

}
