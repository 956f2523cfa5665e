/*
 * Forwards every click to the payoff screen's onResult with code 301 and no data, so that screen
 * handles the query.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class PayoffQueryClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingPayoff payoff;

	PayoffQueryClickListener(MarginTradingAndShortSellingPayoff payoff) {
		this.payoff = payoff;
	}

	public void onClick(View v) {
		payoff.onResult(301, null);
	}
}
