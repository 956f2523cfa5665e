/*
 * Web trading screen: loads url with a JavaScript bridge registered as JavaScriptBridge and, when
 * the current page is a trade page, exchanges calls with its script. After each load it sends the
 * view size and asks for the title; back presses go to the page's window.back; on return from a
 * transfer screen it reports the type recorded by TradeWebViewHandler; a login result triggers
 * getUserInfo on the bridge.
 */
package com.gf.control.webview;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeWebView extends SuperWebView {
	String url="";

	final String storeHost = "//store.broker.example";
	final String eHost = "//e.broker.example";
	final String tHost = "//t.broker.example";

	final String logTag = "TradeWebView";
	/**
	 * 一个页面跳转到另外一个页面，然后需要从另外一个页面跳转回来
	 * 现在支持的类型有: "银证转账","内部转账"
	 */
	String pendingTransferType = "";
	/**
	 * Forces isTradePage to true regardless of the URL.
	 */
	boolean tradePage = false;
	private boolean debugLog = true;
	private Handler handler = new TradeWebViewHandler(this);
	JavaScriptBridge jsBridge;

	/**
	 * 检测当前是否是网页交易页面
	 */
	private boolean isTradePage() {
		boolean ifTradePage = false;
		if (super.findBottomButton() != null) {
			if (tradePage) {
				ifTradePage = true;
			} else {
				String currentUrl = super.findBottomButton()
						.getUrl();
				if (currentUrl != null) {

					if (currentUrl.toLowerCase(Locale.getDefault()).indexOf(storeHost) > 0) {
						ifTradePage = true;
					}
					
					if (currentUrl.toLowerCase(Locale.getDefault()).indexOf(eHost) > 0) {
						ifTradePage = true;
					}
					
					if (currentUrl.toLowerCase(Locale.getDefault()).indexOf(tHost) > 0) {
						ifTradePage = true;
					}

					if (debugLog) {
						Log.d(logTag, "url:" + currentUrl + " ifTradePage:" + ifTradePage);
					}
				}
			}
		}
		return ifTradePage;
	}

	@Override
	public void loadContent(WebView webview) {

		// Created once and registered under the name the javascript: URLs below call.
		if (jsBridge == null) {
			jsBridge = new JavaScriptBridge(this, handler);
		}
		webview.addJavascriptInterface(jsBridge, "JavaScriptBridge");

		webview.loadUrl(url);
		Log.d("TradeWebView", "load url:"+url);
	}

	@Override
	public void onPageReady(WebView webView, String url) {

		if (isTradePage()) {
			
			JSONObject jsonSetting = new JSONObject();
			try {
				jsonSetting.put("width", webView.getWidth());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			try {
				jsonSetting.put("height", webView.getHeight());
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			// The size goes as JSON such as {"width":1080,"height":1600}; each && calls the page
			// function only when its name evaluates truthy.
			webView.loadUrl("javascript:onAndroidReady && onAndroidReady("
					+ jsonSetting.toString() + "); ");

			webView.loadUrl("javascript:getTitle && JavaScriptBridge.setTitle(getTitle());");

		}
	}



	@Override
	public void goBackInPage(WebView webView) {
		if (isTradePage()) {
			webView.loadUrl("javascript:window.back && JavaScriptBridge.javaGoBack(window.back());");
		}
	}

	public void setTradePage(boolean tradePage) {
		this.tradePage = tradePage;
	}

	@Override
	public void onInit() {
		super.onInit();
		// Set after super.onInit, which resets it to false.
		this.skipDefaultInit=true;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 登录请求返回
		if (requestCode == 200 && resultCode == RESULT_OK) {
			this.jsBridge.getUserInfo();
		}
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (jsBridge != null) {
			jsBridge.onDestroy();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Back with history is consumed: a loaded trade page decides in its script, otherwise
		// WebView goes back natively.
		if (keyCode == KeyEvent.KEYCODE_BACK && findBottomButton().canGoBack()) {
			if (pageLoaded && isTradePage()) {
				goBackInPage(findBottomButton());
			} else {
				findBottomButton().goBack();
			}
			ret = true;
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (pendingTransferType.length() > 0 && isTradePage()) {
			findBottomButton().loadUrl(
					"javascript:window.backfromTrade && window.backfromTrade(\""+pendingTransferType+"\");");
			// Cleared so the page hears about each transfer return once.
			pendingTransferType = "";
		}
	}

}
