/*
 * Switches the trade_login_verify icon with focus: trde_login_verify_focus while the watched view
 * has focus and trade_login_verify otherwise. The icon is looked up again on each change.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.ImageView;

import gf.king.app.R;

class TradeLoginVerifyFocusListener implements View.OnFocusChangeListener {
	final TradeLoginWindow window;
	
	TradeLoginVerifyFocusListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		final ImageView ico = (ImageView) window.findViewById(R.id.trade_login_verify);
		if (hasFocus) {
			ico.setImageResource(R.drawable.trde_login_verify_focus);
		} else {
			ico.setImageResource(R.drawable.trade_login_verify);
		}
	}
}
