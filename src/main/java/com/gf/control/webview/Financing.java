/*
 * Trade web page for the financing resource URL, with the progress indicator on; both are set
 * before super.onInit().
 */
package com.gf.control.webview;

import gf.king.app.R;

public class Financing extends TradeWebView{
	@Override
	public void onInit(){
		url = getResources().getString(R.string.server_finacing);
		super.setProgressVisible(true);
		super.onInit();
		setTitle2("简约通");
	}
}
