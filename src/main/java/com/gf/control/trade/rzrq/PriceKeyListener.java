/*
 * A DigitsKeyListener that takes its sign and decimal options from the constructor. On every key
 * release it flags the order's price as set, then runs the normal handling.
 */
package com.gf.control.trade.rzrq;

import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;

class PriceKeyListener extends DigitsKeyListener {
	final MarginTradingAndShortSellingOrder order;
	
	PriceKeyListener(MarginTradingAndShortSellingOrder order, boolean sign, boolean decimal) {
		super(sign, decimal);
		this.order = order;
	}

	public boolean onKeyUp(View view, Editable content, int keyCode, KeyEvent event) {
		order.priceSet = true;
		return super.onKeyUp(view, content, keyCode, event);
	}
}
