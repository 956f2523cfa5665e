/*
 * Digit key listener for the price entry on the reserved order window; every key release sets
 * priceFromOrder before DigitsKeyListener handles the key.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;

class PriceDigitsKeyListener extends DigitsKeyListener {
	final ReservedStockOrderActivity activity;

	PriceDigitsKeyListener(ReservedStockOrderActivity orderActivity, boolean sign,
			boolean decimal) {
		// The sign and decimal flags choose whether DigitsKeyListener accepts a sign and a decimal
		// point.
		super(sign, decimal);
		activity = orderActivity;
	}

	@Override
	public boolean onKeyUp(View view, Editable text, int keyCode,
			KeyEvent event) {
		activity.priceFromOrder = true;
		return super.onKeyUp(view, text, keyCode, event);
	}

}
