/*
 * Focus handler for the account field's icon and clear button. On gaining focus the icon takes its
 * focus image, and the clear button shows only if the account text is non-empty. On losing focus
 * the icon reverts and the button hides.
 */
package com.gf.control.quotations;

import android.view.View;
import android.widget.ImageView;

import com.gf.common.StringUtils;

import gf.king.app.R;

class TradeLoginUserFocusListener implements View.OnFocusChangeListener {
	final TradeLoginWindow window;
	
	TradeLoginUserFocusListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onFocusChange(final View v, final boolean hasFocus) {
		final ImageView ico = (ImageView) window.findViewById(R.id.trade_login_user);
		if(hasFocus) {
			ico.setImageResource(R.drawable.trade_login_user_focus);
			if(StringUtils.isEmpty(window.accountEdit.getText().toString())) {
				window.deleteButton.setVisibility(View.GONE);
			}
			else {
				window.deleteButton.setVisibility(View.VISIBLE);
			}
		}
		else {
			ico.setImageResource(R.drawable.trade_login_user);
			window.deleteButton.setVisibility(View.GONE);
		}
	}
	
}
