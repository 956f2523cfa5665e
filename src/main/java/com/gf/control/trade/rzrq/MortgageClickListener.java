/*
 * Click handler that forwards result code 301, with no data bundle, to the mortgage screen's
 * onResult.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class MortgageClickListener implements View.OnClickListener {
	
	final MarginTradingAndShortSellingMortgage mortgage;
	
	MortgageClickListener(MarginTradingAndShortSellingMortgage mortgage){
		this.mortgage=mortgage;
	}

	@Override
	public void onClick(View v) {
		mortgage.onResult(301, null);
	}

}
