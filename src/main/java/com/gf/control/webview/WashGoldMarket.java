package com.gf.control.webview;

import gf.king.app.R;

public class WashGoldMarket extends TradeWebView {
	
	@Override
	public void loadPage() {
		// The flag and url are set before the base load, and the title text after it.
		super.setShowTitleBar(true);
		url = getResources().getString(R.string.main_nav_washgold);
		super.loadPage();
		setTitleText("淘金市场");
	}
}
