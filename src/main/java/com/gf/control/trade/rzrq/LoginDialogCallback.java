/*
 * Turns dialog state into calls to the login screen's onResult: onStart sends code 8, onSuccess
 * sends code 14, and onFinish does nothing.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class LoginDialogCallback implements StateListener {

	final MarginTradingAndShortSellingLogin login;
	
	LoginDialogCallback(MarginTradingAndShortSellingLogin login){
		this.login=login;
	}
	
	@Override
	public void onStart() {
		login.onResult(8, null);
	}

	@Override
	public void onSuccess() {
		login.onResult(14, null);
	}

	@Override
	public void onFinish() {
	}
}
