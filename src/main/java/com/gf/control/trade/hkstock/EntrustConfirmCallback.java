package com.gf.control.trade.hkstock;

import com.gf.common.AppConfig;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.StateListener;

import app.UserInfo;
import app.registry.Settings;

/**
 * 
 * Callback for confirm button
 */
class EntrustConfirmCallback implements StateListener {

	private final HkStockEntrustActivity activity;
	
	EntrustConfirmCallback(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
    	// Builds the order from the current field texts when confirmation starts. mode is sent
    	// plus one, so mode 0 goes out as "1".
    	Settings request = Settings.newBuilder()
    			.setHeader(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName).setStockCode(StockRecord.acquire().stockCode)
    			.setPrefix(StockRecord.acquire().prefix)
    			.setSuffix(StockRecord.acquire().suffix).build())
    			.setTradeType("G").setStockCode(activity.stockCode).setSecurityCode(activity.codeEdit.getText().toString()).setPrice(activity.priceEdit.getText().toString())
    			.setAmount(activity.amountEdit.getText().toString())
    			.setMarket(activity.market).setMode(String.valueOf(activity.mode + 1)).setOrderType(activity.orderType).setFlag("0").build();
    	activity.requestHelper.sendEntrustRequest(activity.requestParams, activity.networkListener, request);
	}

	/**
	 * onSuccess and onFinish do nothing. Replies arrive through networkListener.
	 */
	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
	}

}
