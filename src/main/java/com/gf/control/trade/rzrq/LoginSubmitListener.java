/*
 * Runs the login screen's submit logic through findBottomButton on each click of the button it is
 * bound to.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

/** 按钮事件 */
class LoginSubmitListener implements View.OnClickListener {
	final MarginTradingAndShortSellingLogin login;

	LoginSubmitListener(MarginTradingAndShortSellingLogin login) {
		this.login = login;
	}

	public void onClick(View v) {
		login.findBottomButton();
	}
}
