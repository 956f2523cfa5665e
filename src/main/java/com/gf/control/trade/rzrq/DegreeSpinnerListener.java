/*
 * Re-evaluates whether the degree screen's reason input is shown each time a spinner item is
 * selected. The position and id are not passed on, and a cleared selection does nothing.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class DegreeSpinnerListener implements AdapterView.OnItemSelectedListener {

	final MarginTradingAndShortSellingSetDegree degree;
	
	DegreeSpinnerListener(MarginTradingAndShortSellingSetDegree degree){
		this.degree=degree;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		degree.updateReasonVisibility();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
