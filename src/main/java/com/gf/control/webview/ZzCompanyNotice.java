package com.gf.control.webview;

public class ZzCompanyNotice extends TradeWebView {

	@Override
	public void onInit() {
		// Fixed url rather than a string resource, assigned before super.onInit().
		super.setProgressVisible(true);
		url = "http://cs.com.cn/soft/html/ggkddown/index.html";
		super.onInit();
		setTitle2("中证公告快递");
	}
}
