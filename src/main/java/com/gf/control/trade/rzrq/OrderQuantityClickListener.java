/*
 * Steps the order screen's price field up by one price increment on each click, and first flags
 * the price as set by hand.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

import com.gf.control.trade.precision.PriceStep;

class OrderQuantityClickListener implements View.OnClickListener {

	final MarginTradingAndShortSellingOrder order;
	
	OrderQuantityClickListener(MarginTradingAndShortSellingOrder order){
		this.order=order;
	}
	
	@Override
	public void onClick(View v) {
		order.priceSet = true;
		String amount = order.priceEdit.getText().toString().trim();
		// An empty field has no value to step from, so it starts at "1". Any other text is handed
		// to PriceStep.increment.
		if (amount.length() == 0) {
			order.priceEdit.setText("1");
		} else {
			amount = PriceStep.increment(amount);
			order.priceEdit.setText(amount);
		}
	}
}
