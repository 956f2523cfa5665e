/*
 * Sends an order lookup for the current code and price whenever focus moves into or out of the
 * watched field, but only in even modes.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener that sends the code and price when focus changes
 */
class EntrustFocusListener implements View.OnFocusChangeListener {
	
	private final HkStockEntrustActivity activity;
	
	EntrustFocusListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onFocusChange(View view, boolean focused) {
		// Odd modes skip the request, and gaining or losing focus is treated the same way.
		if ( activity.mode % 2 == 0 ) {
			activity.sendOrderRequest(activity.codeEdit.getText().toString(), activity.priceEdit.getText().toString());
		}
	}
}
