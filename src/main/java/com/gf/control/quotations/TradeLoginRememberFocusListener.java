/*
 * Switches the iv_remember icon with focus: trade_login_rember_focus while the watched view has
 * focus and trade_login_rember otherwise. The icon is looked up again on each change.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.ImageView;

import gf.king.app.R;

class TradeLoginRememberFocusListener implements View.OnFocusChangeListener {
	final TradeLoginWindow window;
	
	TradeLoginRememberFocusListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		final ImageView ico = (ImageView) window.findViewById(R.id.iv_remember);
		if (hasFocus) {
			ico.setImageResource(R.drawable.trade_login_rember_focus);
		} else {
			ico.setImageResource(R.drawable.trade_login_rember);
		}
	}
}
