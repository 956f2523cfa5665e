/*
 * Validates the order form when a preview is requested. If every check passes, it packs the order
 * into a Bundle, opens the preview screen and closes this one. Checks run in a fixed order: stock
 * code, then price (only for the first order type or no selection), then quantity, then
 * shareholder. The first failure shows a toast and stops.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.view.View;

import com.gf.common.StringUtils;
import com.gf.model.config.StockRecord;

class PreviewClickListener implements View.OnClickListener {
	final MarginTradingAndShortSellingOrder order;
	
	PreviewClickListener(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onClick(View v) {
		String stockCode = order.stockCodeEdit.getText().toString();
		if (stockCode == null || "".equals(stockCode)) {
			order.showToast("请输入股票代码！");
			return ;
		}
		if (stockCode.length() < 6) {
			order.showToast("请输入正确的股票代码！");
			return;
		}
		
		String wtPrice = order.priceEdit.getText().toString();
		// The price is checked and normalised only when the order-type spinner is at position 0 or
		// has no selection; for other types wtPrice is sent as the field's raw text.
		if (order.bsTypeSpinner.getSelectedItemPosition() == 0 || order.bsTypeSpinner.getSelectedItemPosition() == -1) {
			if (StringUtils.isEmpty(wtPrice)) {
				order.showToast("请输入委托价格！");
				return;
			}
			
			if (wtPrice.indexOf(" ") != -1) {
				order.showToast("委托价格中不能有空格！");
				return;
			}
			
			// A price without a dot gets ".000", so "12" becomes "12.000", which the padding below
			// then leaves unchanged.
			if (wtPrice.indexOf(".") == -1) {
				wtPrice = wtPrice + ".000";
			}
			
			// Rejects a leading or trailing dot such as ".5" or "12.", which would otherwise reach
			// the padding with an empty integer or decimal part.
			if(wtPrice.substring(wtPrice.length()-1, wtPrice.length()).equalsIgnoreCase(".") || wtPrice.substring(0, 1).equalsIgnoreCase(".")) {
				order.showToast("委托价格输入格式错误！");
				return ;
			}
			
			// pad the decimal part to three digits
			String xs = wtPrice.substring(wtPrice.indexOf(".") + 1, wtPrice.length());
			// Worked cases: "12.5" gains "00" to become "12.500" and "12.05" gains "0"; a decimal
			// part of three or more digits is kept as typed.
			if (!StringUtils.isEmpty(xs)) {
				int len = xs.length();
				if (len == 1) {
					wtPrice = wtPrice + "00";
				} else if (len == 2) {
					wtPrice = wtPrice + "0";
				}
			}else {
				wtPrice = wtPrice + "000";
			}
		}
		
		String amount = order.quantityEdit.getText().toString();
		if ("".equals(amount)) {
			order.showToast("请输入买卖数量！");
			return ;
		}
		
		String wt_type = "";
		String wtTypeName = "";
		// When there is no selection, wt_type stays empty and the name falls back to the default
		// for the current mode; otherwise both are read from tables indexed by market and spinner
		// position.
		if (order.bsTypeSpinner.getSelectedItemPosition() == -1) {// 没有获取到委托类型，避免报错
			wtTypeName = order.defaultWtTypeNames[order.mode];
		} else {
			wt_type = order.wtTypeCodes[order.currentMarket][order.bsTypeSpinner.getSelectedItemPosition()];
			wtTypeName = order.wtOptions[order.currentMarket][order.bsTypeSpinner.getSelectedItemPosition()];
		}
		int spinnerItemPosition = order.shareholderSpinner.getSelectedItemPosition();
		if (spinnerItemPosition == -1) {// 没有获取到股东账号，避免报错
			order.showToast("请选择股东账号！");
			return ;
		}
		// The shareholder spinner's position indexes StockRecord's askPrices and askVolumes
		// arrays, which supply the stockholder and the market ID passed to the preview.
		String stockholder = StockRecord.acquire().askPrices[spinnerItemPosition];
		String marketId = StockRecord.acquire().askVolumes[spinnerItemPosition];
		
		Bundle bundle = new Bundle();
		bundle.putInt("mode_id", order.mode);
		bundle.putString("wt_type", wt_type);
		bundle.putString("wt_type_name", wtTypeName);
		bundle.putString("stockholder", stockholder);
		bundle.putString("stock_code", stockCode);
		bundle.putString("stock_name", order.lastCode);
		bundle.putString("marketID", marketId);
		bundle.putString("wtPrice", wtPrice);
		bundle.putString("amount", amount);
		
		bundle.putString("sDSJYXW", "");
		bundle.putString("sYDH", "");
		
		bundle.putString("sRzrqBz", "R");
		
		bundle.putString("payment_way", order.paymentWay);//还款方式
		bundle.putString("detail_ids", order.detailIds);
		// The preview is started first, and then this form is finished.
		order.startActivityWithBundle(PreviewMarginTradingAndShortSellingOrder.class, bundle);
		order.finish();
	}
}
