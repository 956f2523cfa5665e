/*
 * Trade web page for the online branch hall, using config value 896 when present and the string
 * resource otherwise, set before super.onInit().
 */
package com.gf.control.webview;

import com.gf.common.AppConfig;

import gf.king.app.R;

public class MyGf extends TradeWebView{
	public MyGf(){
		
	}

	@Override
	public void onInit(){
		super.setTradePage(true);
		if(AppConfig.getValue(896) != null){
			url = AppConfig.getValue(896);
		}else{
			url = getResources().getString(R.string.server_myGF);
		}
		super.onInit();
		setTitle2("易淘金·网上营业厅");
	}
}
