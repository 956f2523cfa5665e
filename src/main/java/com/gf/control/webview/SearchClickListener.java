/*
 * Opens the trade screen through TradeRouter when the search button on a SuperWebView is tapped.
 */
package com.gf.control.webview;

import android.view.View;

import com.gf.control.BaseWindow;
import com.gf.control.trade.TradeRouter;

class SearchClickListener implements View.OnClickListener {
	final SuperWebView webView;
	
	SearchClickListener(SuperWebView webView) {
		super();
		this.webView = webView;
	}

	@Override
	public void onClick(View v) {

		// The cast needs the screen to be a BaseWindow, or it throws ClassCastException.
		TradeRouter.openTrade((BaseWindow) webView.activity);
		
	}
}
