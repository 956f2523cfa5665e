/*
 * Chrome client for the web float view that shows each JavaScript alert as a non-cancelable native
 * dialog whose OK button confirms the page's JsResult.
 */
package com.gf.floatwindow;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebChromeAlertClient extends WebChromeClient
{
	final WebFloatView webWindow;
	
	WebChromeAlertClient(WebFloatView floatView)
	{
		webWindow = floatView;
	}
	
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) 
	{
		new AlertDialog.Builder(webWindow.context)
		.setTitle(" ").setMessage(message)
		.setPositiveButton(android.R.string.ok,
				new JsAlertClickListener(this, result))
		.setCancelable(false).create().show();
		// Returning true tells WebView the alert is handled here, so it shows no dialog of its
		// own.
		return true;
	}
	  
	@Override
	public void onProgressChanged(WebView view, int newProgress) 
	{
		super.onProgressChanged(view, newProgress);
	}
}
