/*
 * Re-runs the stock-off screen's bottom-button logic on every spinner selection, whatever position
 * was chosen. A cleared selection does nothing.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

class StockoffSelectListener implements AdapterView.OnItemSelectedListener{

	final MarginTradingAndShortSellingStockoff stockoff;
	
	StockoffSelectListener(MarginTradingAndShortSellingStockoff stockoff){
		this.stockoff=stockoff;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		stockoff.findBottomButton();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
