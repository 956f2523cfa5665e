/*
 * Page client that keeps the web float view's loaded flag and progress indicator in step with page
 * loads. When a load starts, the flag is set false and progress is shown. A finished page, a load
 * error or an SSL error sets the flag true and hides progress. Only a finished page is also passed
 * on to notifyPageReady.
 */
package com.gf.floatwindow;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient
{
	final WebFloatView webWindow;
	
	WebPageClient(WebFloatView floatView)
	{
		webWindow = floatView;
	}
	
	@Override
	public void onPageFinished(WebView webview, String url)
	{
		webWindow.loaded = true;
		webWindow.hideProgress();
		super.onPageFinished(webview, url);
		webWindow.notifyPageReady(webview, url);
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) 
	{
		webWindow.loaded = false;
		webWindow.showProgress();
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) 
	{
		return super.shouldOverrideKeyEvent(view, event);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) 
	{
		return super.shouldOverrideUrlLoading(view, url);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) 
	{
		super.onReceivedError(view, errorCode, description, failingUrl);
		webWindow.loaded = true;
		webWindow.hideProgress();
	}
	
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) 
	{
		// The base handler cancels the load on an SSL error, so the page does not load; the flag
		// is still set so progress does not stay on screen.
		super.onReceivedSslError(view, handler, error);
		webWindow.loaded = true;
		webWindow.hideProgress();
		System.out.println("WebView error:ssl error");
	}
}
