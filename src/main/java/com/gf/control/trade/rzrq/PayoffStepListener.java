/*
 * Relays StateListener callbacks to the payoff screen's onResult: onStart reports code 17 and
 * onSuccess code 18, both with no data, and onFinish is ignored.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class PayoffStepListener implements StateListener {
	final MarginTradingAndShortSellingPayoff payoff;

	PayoffStepListener(MarginTradingAndShortSellingPayoff payoff) {
		this.payoff = payoff;
	}

	@Override
	public void onStart() {
		payoff.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		payoff.onResult(18, null);
	}

	@Override
	public void onFinish() {

	}

}
