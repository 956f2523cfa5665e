/*
 * Trade web page whose URL comes from the "weburl" extra, else config value 384, else the
 * finance-home string resource. The URL is assigned before super.onInit() runs.
 */
package com.gf.control.webview;

import com.gf.common.AppConfig;

import gf.king.app.R;

public class FinanceSuperMarketHome extends TradeWebView{
	public FinanceSuperMarketHome(){
		
	}
	
	@Override
	public void onInit(){
		super.setTradePage(true);
		// Stays false when there is no intent or the extra is null, which triggers the fallbacks
		// below.
		boolean successGetUrl = false;
		if(getIntent() != null && getIntent().getStringExtra("weburl") != null){
			url = getIntent().getStringExtra("weburl");
			successGetUrl = true;
		}
		if(!successGetUrl){
			if(AppConfig.getValue(384) != null){
				url = AppConfig.getValue(384);
			}else{
				url = getResources().getString(R.string.server_financeHome);
			}
		}
		super.onInit();
		setTitle2("易淘金·金融超市");
		skipDefaultInit = false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
}
