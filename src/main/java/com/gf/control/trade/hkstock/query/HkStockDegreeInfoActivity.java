/*
 * Shows the buy, sell and middle exchange rates, plus the quota total, remaining quota and status.
 * onInit resets the fields to placeholders and always sends a 5016 request. When the reply
 * arrives, onDataReceived trims each rate through formatRate and copies the quota fields
 * unchanged.
 */
package com.gf.control.trade.hkstock.query;

import android.widget.TextView;

import com.gf.common.network.ResponseReader;
import com.gf.control.trade.hkstock.HkStockWindow;

import gf.king.app.R;
import app.registry.ProductVersionRequest;
import app.registry.ExchangeQuotaResponse;

import java.io.IOException;

public class HkStockDegreeInfoActivity extends HkStockWindow {
	/**
	 * Truncates, without rounding, to at most five digits after the decimal point. For "7.1234567"
	 * the dot is at index 1 and ".1234567" has length 8 > 6, so the result is substring(0, 7) =
	 * "7.12345". "7.12" and strings with no dot come back unchanged. The argument must not be
	 * null.
	 */
	private String formatRate(String orginalRate) {
		String tempFormatRate = orginalRate;
		if (tempFormatRate.indexOf(".") != -1 && tempFormatRate.substring(tempFormatRate.indexOf(".")).length() > 6) {
			tempFormatRate = tempFormatRate.substring(0, tempFormatRate.indexOf(".") + 6);
		}
		return tempFormatRate;
	}

	private void findBottomButton() {
		// 汇率额度
		// 买入汇率
		((TextView)findViewById(R.id.tv_buy_exchange_rate)).setText("0.00000");
		// 卖出汇率
		((TextView)findViewById(R.id.tv_sell_exchange_rate)).setText("0.00000");
		// 中间价
		((TextView)findViewById(R.id.tv_middle_exchange_rate)).setText("0.00000");
		// 额度总数
		((TextView)findViewById(R.id.tv_total_quota)).setText("0.00");
		// 额度剩余
		((TextView)findViewById(R.id.tv_surplus_quota)).setText("0.00");
		// 额度状态
		((TextView)findViewById(R.id.tv_quota_status)).setText("");
	}

	@Override
	public void onDataReceived(ResponseReader reader) {
		super.onDataReceived(reader);
		// Only replies with function number 5016 are handled; all other replies are ignored here.
		if (reader.header.mSFuncNo == 5016) { // 汇率额度查询
			try {
				ExchangeQuotaResponse response = ExchangeQuotaResponse.parseFrom(this.response);
				// 买入汇率
				String buyrate = response.getExchangeRate().getBuyExchangeRate();
				((TextView)findViewById(R.id.tv_buy_exchange_rate)).setText(formatRate(buyrate));

				// 卖出汇率
				String sellrate = response.getExchangeRate().getSellExchangeRate();
				((TextView)findViewById(R.id.tv_sell_exchange_rate)).setText(formatRate(sellrate));

				// 中间价
				String middlerate = response.getExchangeRate().getMiddleExchangeRate();
				((TextView)findViewById(R.id.tv_middle_exchange_rate)).setText(formatRate(middlerate));

				// 额度总数
				((TextView)findViewById(R.id.tv_total_quota)).setText(response.getQuota().getTotalQuota());
				// 额度剩余
				((TextView)findViewById(R.id.tv_surplus_quota)).setText(response.getQuota().getSurplusQuota());
				// 额度状态
				((TextView)findViewById(R.id.tv_quota_status)).setText(response.getQuota().getStatusName());
			} catch (IOException e) {
				// On a parse failure the placeholders or the previous values remain.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onInit() {
		super.onInit();
		setContentView(R.layout.trade_hk_stock_degree);
		setTitle2("汇率额度信息");
		findBottomButton();
		
		findViewById(R.id.iv_back).setOnClickListener(new DegreeInfoBackClickListener(this));
		
		// Asks with an empty version and exchange type "G". Unlike the asset screen, this request
		// is sent without checking exchangeCodes.
		ProductVersionRequest request = ProductVersionRequest.newBuilder().setVersion("").setExchangeType("G").build();
		requestHelper.sendRequestType5016(requestParams, networkListener, request);
	}
}
