/*
 * Turns progress on and reads the URL from a string resource before base init runs, then sets the
 * title.
 */
package com.gf.control.webview;

import gf.king.app.R;

public class WashGoldMarket extends TradeWebView {
	
	@Override
	public void onInit() {
		super.setProgressVisible(true);
		url = getResources().getString(R.string.main_nav_washgold);
		super.onInit();
		setTitle2("淘金市场");
	}
}
