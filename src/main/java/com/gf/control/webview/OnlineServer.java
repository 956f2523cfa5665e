/*
 * Trade web page for the Q&A service, with the phone number appended to the base resource URL and
 * progress hidden.
 */
package com.gf.control.webview;

import com.gf.common.AppConfig;

import gf.king.app.R;

//有问必答
public class OnlineServer extends TradeWebView{
	@Override
	public void onInit(){
		url = getResources().getString(R.string.server_onlineServer) + AppConfig.phoneNumber;
		super.setProgressVisible(false);
		super.onInit();
		setTitle2("有问必答");
	}
}
