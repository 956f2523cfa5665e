/*
 * Handler bound to a CommonWebView; with no handleMessage override, messages are ignored.
 */
package com.gf.control.webview;

import android.os.Handler;

class WebViewHandler extends Handler {
	final CommonWebView webView;
	
	WebViewHandler(CommonWebView webView) {
		super();
		this.webView = webView;
	}
}
