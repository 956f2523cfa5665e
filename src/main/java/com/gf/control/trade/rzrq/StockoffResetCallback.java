/*
 * Once the reset dialog finishes, blanks the stock-off screen's code, total-quantity,
 * available-quantity and sell-amount fields. No requery follows, and the start and success events
 * are ignored.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class StockoffResetCallback implements StateListener {

	final MarginTradingAndShortSellingStockoff stockoff;
	
	StockoffResetCallback(MarginTradingAndShortSellingStockoff stockoffn){
		this.stockoff=stockoffn;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		stockoff.stockCodeInput.setText("");
		stockoff.totalQty.setText("");
		stockoff.availableQty.setText("");
		stockoff.sellAmount.setText("");
	}

}
