/*
 * Turns dialog state into calls to the stock-off screen's onResult: onStart sends code 17,
 * onSuccess sends code 18, and onFinish does nothing.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class StockoffDialogCallback implements StateListener {

	final MarginTradingAndShortSellingStockoff stockoff;
	
	StockoffDialogCallback(MarginTradingAndShortSellingStockoff stockoff){
		this.stockoff=stockoff;
	}
	
	@Override
	public void onStart() {
		stockoff.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		stockoff.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
