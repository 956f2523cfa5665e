/*
 * Turns a tap on the back button into a back-key press on the owning SuperWebView, so both share
 * one back path.
 */
package com.gf.control.webview;

import android.view.KeyEvent;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	final SuperWebView webView;

	BackClickListener(SuperWebView webView) {
		super();
		this.webView = webView;
	}
	
	@Override
	public void onClick(View v) {
		// The event argument is null, so any override reached here must not read it.
		webView.onKeyDown(KeyEvent.KEYCODE_BACK, null);		
	}
}
