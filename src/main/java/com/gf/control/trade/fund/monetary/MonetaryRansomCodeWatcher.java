/*
 * Asks the ransom screen for the fund's information, through onResult code 2, whenever an edit
 * leaves exactly six digits in the fund code field.
 */
package com.gf.control.trade.fund.monetary;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

/** 基金代码输入框监听: six digits ask for the fund's information (code 2). */
class MonetaryRansomCodeWatcher implements TextWatcher {
	final MonetaryFundRansom outer;

	MonetaryRansomCodeWatcher(MonetaryFundRansom outer) {
		this.outer = outer;
	}

	@Override
	public void afterTextChanged(Editable s) {
		String code = outer.fundCodeInput.getText().toString();
		// The field is read directly rather than s; "000001" fires, "00001" or "00a001" does not.
		if (code != null && code.length() == 6 && NumberUtils.isNumeric(code)) {
			outer.onResult(2, null);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
