/*
 * Page for booking an account-opening visit. It loads its resource URL without calling the
 * parent's loadContent, goes back through WebView history, and sets its title after the parent's
 * init.
 */
package com.gf.control.webview;

import android.webkit.WebView;

import gf.king.app.R;

public class OpenAccountBookPage extends SuperWebView{
	@Override
	public void loadContent(WebView webView) {
		webView.loadUrl(getResources().getString(R.string.server_openAccountBookUrl));
	}

	@Override
	public void goBackInPage(WebView webView) {
		webView.goBack();
	}

	@Override
	public void onInit() {
		super.onInit();
		setTitle2("预约上门开户");
	}
}
