package com.gf.control.webview;

public class ZzCompanyNotice extends TradeWebView {

	@Override
	public void loadPage() {
		// Fixed url rather than a string resource, assigned before super.loadPage().
		super.setShowTitleBar(true);
		url = "http://cs.com.cn/soft/html/ggkddown/index.html";
		super.loadPage();
		setTitleText("中证公告快递");
	}
}
