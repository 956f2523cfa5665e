/*
 * Once the reset dialog finishes, clears the mortgage stock-code and transfer-count fields. No
 * further refresh is triggered, and the start and success events are ignored.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class MortgageResetCallback implements StateListener {
	
	final MarginTradingAndShortSellingMortgage mortgage;
	
	MortgageResetCallback(MarginTradingAndShortSellingMortgage mortgage){
		this.mortgage=mortgage;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		mortgage.stockCodeEdit.setText("");
		mortgage.transferCountEdit.setText("");
	}

}
