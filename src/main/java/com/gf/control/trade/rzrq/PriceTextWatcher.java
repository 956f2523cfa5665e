/*
 * Keeps the price field to at most three decimal places after each edit and zeroes the available
 * amount when the field is blank. It sends no server request.
 */
package com.gf.control.trade.rzrq;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.gf.common.StringUtils;

class PriceTextWatcher implements TextWatcher {
	final MarginTradingAndShortSellingOrder order;
	
	PriceTextWatcher(MarginTradingAndShortSellingOrder order) {
		this.order = order;
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	public void afterTextChanged(Editable s) {
		String price = order.priceEdit.getText().toString().trim();
		// keep at most three decimal places
		if (price.indexOf(".") != -1) {
			String[]dotSplit = price.split("\\.");
			if (dotSplit.length > 1) {
				if (dotSplit[1].length() > 3) {
					// For example, "8.1234" is cut to "8.123"; the blank check below still uses
					// the price read before this replacement.
					order.priceEdit.setText(dotSplit[0] + "." + dotSplit[1].substring(0, 3));
				} else order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
			}else {
				// A lone trailing dot as in "8." yields one split element, so only the length
				// filter is reset.
				order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
			}
		}else order.priceEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(100)});
		// An empty field, including one holding only spaces, clears the available amount.
		if(StringUtils.isEmpty(price)){
			order.setAmountText("0");
		}
	}
}
