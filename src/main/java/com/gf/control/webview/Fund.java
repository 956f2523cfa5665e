/*
 * Trade web page for the fund section; it uses config value 1920 when present and the fund string
 * resource otherwise, chosen before super.onInit().
 */
package com.gf.control.webview;

import com.gf.common.AppConfig;

import gf.king.app.R;

public class Fund extends TradeWebView{
	@Override
	public  void onInit(){
		if(AppConfig.getValue(1920) != null){
			url = AppConfig.getValue(1920);
		}else{
			url = getResources().getString(R.string.server_fund);
		}
		super.onInit();
		setTitle2("易淘金·掌上基金");
	}
}
