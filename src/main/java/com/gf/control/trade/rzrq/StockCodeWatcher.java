/*
 * Starts a stock lookup once the trimmed code field holds exactly six characters that
 * NumberUtils.isNumeric accepts. It sets the order's needsInit and pendingPrice flags before
 * queryStockCode runs.
 */
package com.gf.control.trade.rzrq;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;

class StockCodeWatcher implements TextWatcher {
	final MarginTradingAndShortSellingOrder order;
	
	StockCodeWatcher(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	public void afterTextChanged(Editable s) {
		String st = order.stockCodeEdit.getText().toString().trim();
		// Shorter or longer text, or text isNumeric rejects, such as "60051" or "60051a", triggers
		// nothing.
		if (!StringUtils.isEmpty(st) && NumberUtils.isNumeric(st) && st.length() == 6) {
			order.needsInit = true;
			order.pendingPrice = true;
			order.queryStockCode();
		}
	}
}
