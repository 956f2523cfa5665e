/*
 * Re-queries the stock whenever the price field gains or loses focus while the order-type spinner
 * is at position 0 or has no selection; other order types skip the query.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class PriceFocusListener implements View.OnFocusChangeListener {
	final MarginTradingAndShortSellingOrder order;
	
	PriceFocusListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		int wtTypePos = order.bsTypeSpinner.getSelectedItemPosition();
		if (wtTypePos == 0 || wtTypePos == -1) {
			order.queryStockCode();
		}
	}
}
