package com.gf.control.trade.hkstock;

import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * 
 * Listener for signaling price edition by user
 */
class EntrustKeyListener extends DigitsKeyListener {
	
	private final HkStockEntrustActivity activity;

	EntrustKeyListener(HkStockEntrustActivity activity, boolean sign, boolean decimal) {
		// Marks the price as typed by the user on each key release. Digit filtering by
		// DigitsKeyListener still applies.
		super(sign,decimal);
		this.activity = activity;
	}

	/**
	 * Set a flag when user input with keyboard on
	 */
	@Override
    public boolean onKeyUp(View view, Editable content, int keyCode,
    		KeyEvent event) {
    	activity.priceUserEdited = true;
    	return super.onKeyUp(view, content, keyCode, event);
    }
}
