/*
 * Click handler that empties the login window's account field and leaves the other fields
 * untouched.
 */
package com.gf.control.quotations;

import android.view.View;

class TradeLoginClearUserListener implements View.OnClickListener {
	final TradeLoginWindow window;
	
	TradeLoginClearUserListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.accountEdit.setText("");
	}
}
