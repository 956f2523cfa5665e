/*
 * News page that loads the news resource URL with a JavaScriptBridge exposed under the name
 * "JavaScriptBridge". The back key is routed through the page's own window.back() when the page
 * has loaded.
 */
package com.gf.control.webview;

import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;

import gf.king.app.R;

public class News extends SuperWebView{
	
	Handler handler = new NewsHandler(this);
	JavaScriptBridge bridge;
	
	@Override
	public 	void loadContent(WebView webView) {
		super.loadContent(webView);
		
		// The bridge is created once and reused if the content is loaded again.
		if(bridge == null){
			bridge = new JavaScriptBridge(this, handler);
		}
		webView.addJavascriptInterface(bridge, "JavaScriptBridge");
		webView.loadUrl(getResources().getString(R.string.server_news));
	}

	@Override
	public void goBackInPage(WebView webView) {
       // Runs window.back() in the page and passes its result to javaGoBack, which closes the
       // screen unless the result is "true".
       webView.loadUrl("javascript:JavaScriptBridge.javaGoBack(window.back());");
	}

	@Override
	public void onInit() {
		super.onInit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event){
		// The back key is handled here only when the WebView returned by findBottomButton has
		// history. Once the page has loaded, its script decides; before that, the native history
		// is used.
		if(keyCode == KeyEvent.KEYCODE_BACK  && this.findBottomButton().canGoBack()) {
			if(this.pageLoaded){
				goBackInPage(this.findBottomButton());
			}else{
				this.findBottomButton().goBack();
			}
			return true;
		}else{
			return super.onKeyDown(keyCode, event);
		}
	}
}
