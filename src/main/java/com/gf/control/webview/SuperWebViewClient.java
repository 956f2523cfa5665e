/*
 * Page-load callbacks for SuperWebView: each start clears pageLoaded and shows the progress
 * indicator, while finish, load error and SSL error set pageLoaded and hide it. Only a finished
 * load also runs the onPageReady hook, which TradeWebView uses to talk to the page.
 */
package com.gf.control.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SuperWebViewClient extends WebViewClient {
	final SuperWebView webView;
	SuperWebViewClient(SuperWebView webView) {
		super();
		this.webView = webView;
	}
		
	
	@Override
	public void onPageFinished(WebView webView1, String url) {
		webView.pageLoaded=true;
		webView.hideLoadingProgress();
		super.onPageFinished(webView1, url);
		
		// Runs after the indicator is hidden and pageLoaded is set, so the hook sees a completed
		// page.
		webView.onPageReady(webView1, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		webView.pageLoaded=false;
		webView.showLoadingProgress();
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		webView.pageLoaded=true;
		webView.hideLoadingProgress();
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// The default implementation cancels the load, so pages with certificate errors are not
		// shown.
		super.onReceivedSslError(view, handler, error);
		webView.pageLoaded=true;
		webView.hideLoadingProgress();
		System.out.println("WebView error:ssl error");
	}



	@Override
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
		return super.shouldOverrideKeyEvent(view, event);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
}
