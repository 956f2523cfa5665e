/*
 * Re-runs the mortgage screen's bottom-button logic on every spinner selection, whatever position
 * was chosen. A cleared selection does nothing.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class MortgageSelectListener implements AdapterView.OnItemSelectedListener {
	
	final MarginTradingAndShortSellingMortgage mortgage;
	
	MortgageSelectListener(MarginTradingAndShortSellingMortgage mortgage){
		this.mortgage=mortgage;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		mortgage.findBottomButton();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
