/*
 * Web screen that loads the URL from the "url" intent extra and uses the optional "title" extra as
 * its title. It calls finish() when there is no url. Back navigation uses the WebView's own
 * history.
 */
package com.gf.control.webview;

import android.os.Handler;
import android.webkit.WebView;

public class CommonWebView extends TradeWebView{

	String url2 = "", title = "";
	
	public CommonWebView(){
		
		handler2 = new WebViewHandler(this);
	}
	
	Handler handler2;
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onInit(){
		super.onInit();
	}

	@Override
	public 	void loadContent(WebView webView) {
		super.loadContent(webView);

		if(getIntent() != null && getIntent().getStringExtra("url") != null){
			url2 = getIntent().getStringExtra("url");
			title = getIntent().getStringExtra("title");
			if(title != null){
				this.setTitle2(title);
			}
		}else{
			this.finish();
		}

		// Wide viewport mode lets the page's viewport width apply.
		webView.getSettings().setUseWideViewPort(true);
		webView.loadUrl(url2);
	}
	
	@Override
	public void goBackInPage(WebView webView) {
		webView.goBack();
	}
}
