/*
 * Click handler that forwards result code 301, with no data bundle, to the stock-off screen's
 * onResult.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class StockoffClickListener implements View.OnClickListener {
	
	final MarginTradingAndShortSellingStockoff stockoff;
	
	StockoffClickListener(MarginTradingAndShortSellingStockoff stockoff){
		this.stockoff=stockoff;
	}

	@Override
	public void onClick(View v) {
		stockoff.onResult(301, null);
	}

}
