/*
 * Sends the order once the user confirms. onStart gathers the user identity from the shared
 * StockRecord and the form fields into one Settings request, then sends it as request 5006 through
 * the activity's shared sender and network listener. onSuccess and onFinish do nothing.
 */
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
    	// The side is mode plus one, so mode 0 sends "1" and mode 1 sends "2". orderType, set by
    	// the order type spinner, goes into the price levels field.
    	Settings request = Settings.newBuilder()
    			.setUserInfo(UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName).setStockCode(StockRecord.acquire().stockCode)
    			.setPrefix(StockRecord.acquire().prefix)
    			.setSuffix(StockRecord.acquire().suffix).build())
    			.setExchangeType("G").setStockAccount(activity.accountCode).setStockCode(activity.codeEdit.getText().toString()).setEntrustPrice(activity.priceEdit.getText().toString())
    			.setEntrustAmount(activity.amountEdit.getText().toString())
    			.setEntrustProp(activity.market).setEntrustBs(String.valueOf(activity.mode + 1)).setMaxPriceLevels(activity.orderType).setTradeTimeType("0").build();
    	activity.requestHelper.sendRequestType5006(activity.requestParams, activity.networkListener, request);
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
	}

}
