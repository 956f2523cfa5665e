/*
 * Once the reset dialog finishes, blanks the total-debt, debt-amount and payoff-amount fields,
 * then calls queryDebtInfo to query the debt again.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class PayoffResetCallback implements StateListener {
	
	final MarginTradingAndShortSellingPayoff payoff;
	
	PayoffResetCallback(MarginTradingAndShortSellingPayoff payoff){
		this.payoff=payoff;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		payoff.totalDebt.setText("");
		payoff.debtAmount.setText("");
		payoff.payoffAmountInput.setText("");
		payoff.queryDebtInfo();
	}

}
