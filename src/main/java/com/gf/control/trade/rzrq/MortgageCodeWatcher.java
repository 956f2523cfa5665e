/*
 * Watches the mortgage stock-code field and asks the screen to look up the stock once the trimmed
 * text is a six-character numeric code.
 */
package com.gf.control.trade.rzrq;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;

class MortgageCodeWatcher implements TextWatcher {

	final MarginTradingAndShortSellingMortgage mortgage;
	
	MortgageCodeWatcher(MarginTradingAndShortSellingMortgage mortgage){
		this.mortgage=mortgage;
	}
	
	@Override
	public void afterTextChanged(Editable s) {
		// Reads the field itself rather than s, so surrounding spaces are dropped. For example, "
		// 600519" triggers onStockCodeChanged and "60051" does not, and every edit that leaves six
		// digits triggers it again.
		String x = mortgage.stockCodeEdit.getText().toString().trim();
		if (!StringUtils.isEmpty(x)) {
			if (NumberUtils.isNumeric(x)) {
				if (x.length() == 6) {
					mortgage.onStockCodeChanged();
				}
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int before,
			int count) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

}
