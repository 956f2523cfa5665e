/*
 * Switches the password icon with focus: trade_login_password shows its focus image while the
 * watched view has focus and its plain image otherwise. The icon is looked up again on each
 * change.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.ImageView;

import gf.king.app.R;

class TradeLoginPasswordFocusListener implements View.OnFocusChangeListener {
	final TradeLoginWindow window;
	
	TradeLoginPasswordFocusListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		final ImageView ico = (ImageView) window.findViewById(R.id.trade_login_password);
		if (hasFocus) {
			ico.setImageResource(R.drawable.trade_login_password_focus);
		} else {
			ico.setImageResource(R.drawable.trade_login_password);
		}
		
	}
}
