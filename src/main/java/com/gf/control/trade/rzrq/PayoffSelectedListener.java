/*
 * Any item selection in this spinner calls the payoff screen's findBottomButton, whatever position
 * was picked; clearing the selection does nothing.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class PayoffSelectedListener implements AdapterView.OnItemSelectedListener {
	final MarginTradingAndShortSellingPayoff payoff;

	PayoffSelectedListener(MarginTradingAndShortSellingPayoff payoff) {
		this.payoff = payoff;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		payoff.findBottomButton();
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
