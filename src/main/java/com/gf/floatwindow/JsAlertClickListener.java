/*
 * Dialog button handler that confirms a JavaScript alert result, so the page's script continues.
 */
package com.gf.floatwindow;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsAlertClickListener implements DialogInterface.OnClickListener
{
	final JsResult result;
	final WebChromeAlertClient chromeClient;
	
	JsAlertClickListener(WebChromeAlertClient client, JsResult r)
	{
		chromeClient = client;
		result = r;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		result.confirm();
	}
}
