/*
 * Shows the account's funds: available balance, cash balance, market value and total assets.
 * onInit builds the screen, fills the four fields with "0.00" placeholders and, when exchange
 * codes are present, sends a 5015 request. onDataReceived later replaces the placeholders with the
 * parsed values. A title-bar button opens the rate and quota screen.
 */
package com.gf.control.trade.hkstock.query;

import android.view.View;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.control.trade.hkstock.HkStockWindow;
import com.gf.model.config.StockRecord;

import gf.king.app.R;
import app.UserInfo;
import app.registry.UserInfoRequest;
import app.registry.AssetResponse;

import java.io.IOException;

public class HkStockAssetInfoActivity extends HkStockWindow {
	/**
	 * Sets the placeholders so the fields show zeros until a reply arrives. If no request is sent
	 * or parsing fails, the zeros stay on screen.
	 */
	private void findBottomButton() {
		// 可用余额
		((TextView)findViewById(R.id.tv_enable_balance)).setText("0.00");
		// 资金余额
		((TextView)findViewById(R.id.tv_current_balance)).setText("0.00");
		// 最新市值
		((TextView)findViewById(R.id.tv_market_value)).setText("0.00");
		// 资产总值
		((TextView)findViewById(R.id.tv_asset_value)).setText("0.00");
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		if (reader.header.mSFuncNo == 5015) { // 资金查询
			try {
				// Parses the inherited response field rather than the reader, so this depends on
				// the state left by the superclass call just above.
				AssetResponse response = AssetResponse.parseFrom(this.response);
				((TextView)findViewById(R.id.tv_enable_balance)).setText(response.getEnableBalance());
				((TextView)findViewById(R.id.tv_current_balance)).setText(response.getCurrentBalance());
				((TextView)findViewById(R.id.tv_market_value)).setText(response.getMarketValue());
				((TextView)findViewById(R.id.tv_asset_value)).setText(response.getAssetValue());
			} catch (IOException e) {
				// A parse failure only logs. Fields keep their previous text, either the
				// placeholders or an earlier reply.
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void onInit() {
		super.onInit();
		setContentView(R.layout.trade_hk_stock_asset);
		setTitle2("资金查询");
		findBottomButton();
		
		findViewById(R.id.iv_back).setOnClickListener(new AssetInfoBackClickListener(this));
		
		// 汇率额度点击事件
		TextView tvDegree = (TextView)findViewById(R.id.tv_right);
		tvDegree.setText("汇率额度");
		tvDegree.setVisibility(View.VISIBLE);
		tvDegree.setOnClickListener(new AssetInfoOpenDegreeClickListener(this));
		
		// The query is sent only when exchangeCodes is non-null and its first entry is non-empty.
		// Otherwise the screen keeps showing zeros.
		if (exchangeCodes != null && !"".equals(exchangeCodes[0])) {
			UserInfoRequest request = UserInfoRequest.newBuilder()
					.setUserInfo(
							UserInfo.newBuilder().setClientId(AppConfig.clientId).setStockName(StockRecord.acquire().stockName)
									.setStockCode(StockRecord.acquire().stockCode).setPrefix(StockRecord.acquire().prefix)
									.setSuffix(StockRecord.acquire().suffix).build()).build();
			// The reply returns through networkListener and is handled in onDataReceived under
			// function number 5015.
			requestHelper.sendRequestType5015(requestParams, networkListener, request);
		}
	}
	
}
