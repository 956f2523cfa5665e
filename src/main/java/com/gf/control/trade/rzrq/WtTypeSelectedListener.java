/*
 * Switches the price field with the order-type spinner. A type whose code for the current market
 * is empty keeps the price editable with the bid-price hint. Any other type clears the field,
 * disables it and shows the order-price hint.
 */
package com.gf.control.trade.rzrq;

import android.view.View;
import android.widget.AdapterView;

import gf.king.app.R;

class WtTypeSelectedListener implements AdapterView.OnItemSelectedListener {
	final MarginTradingAndShortSellingOrder order;
	
	WtTypeSelectedListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if ("".equals(order.wtTypeCodes[order.currentMarket][position])) {
			order.priceEdit.setHint(R.string.hint_bsprice);
			order.priceEdit.setEnabled(true);
		} else {
			// The text is cleared before the field is disabled, so no typed price stays behind for
			// a type with a non-empty code.
			order.priceEdit.setText("");
			order.priceEdit.setHint(R.string.hint_wtprice);
			order.priceEdit.setEnabled(false);
		}
	}

	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
