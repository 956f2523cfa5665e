/*
 * Click handler that forwards result code 301, with no data bundle, to the degree-setting screen's
 * onResult.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class DegreeClickListener implements View.OnClickListener {
	
	final MarginTradingAndShortSellingSetDegree degree;
	
	DegreeClickListener (MarginTradingAndShortSellingSetDegree degree){
		this.degree=degree;
	}

	@Override
	public void onClick(View v) {
		degree.onResult(301, null);
	}

}
