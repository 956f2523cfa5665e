/*
 * Spinner selection listener that refreshes the degree screen's fields on every item selection,
 * whatever the position. A cleared selection triggers nothing, and neither the position nor the id
 * is passed on.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class DegreeSelectListener implements AdapterView.OnItemSelectedListener{

	final MarginTradingAndShortSellingSetDegree degree;
	
	DegreeSelectListener(MarginTradingAndShortSellingSetDegree degree){
		this.degree=degree;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		degree.refreshDegreeFields();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
