/*
 * OK-button handler for the native dialog SuperWebChromeClient shows for a page's JavaScript
 * alert.
 */
package com.gf.control.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertOkListener implements DialogInterface.OnClickListener {
	final SuperWebChromeClient webchromeclient;
	final JsResult result;
	JsAlertOkListener(SuperWebChromeClient webchromeclient, JsResult result) {
		super();
		this.webchromeclient = webchromeclient;
		this.result = result;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Confirming the result lets the page's script, paused at alert(), continue.
		result.confirm();
	}
}
