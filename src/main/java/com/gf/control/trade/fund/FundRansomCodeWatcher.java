/*
 * Calls FundRansom.onResult(2, null) after each edit that leaves the fund code box holding exactly
 * six numeric characters, such as 123456; any other text does nothing. It reads outer.fundCodeEdit
 * rather than the Editable passed in.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

/**基金代码输入框监听/ */
class FundRansomCodeWatcher implements TextWatcher{
	final FundRansom outer;
	FundRansomCodeWatcher(FundRansom outer){
		this.outer=outer;
	}
	@Override
	public void afterTextChanged(Editable s) {
		String code=outer.fundCodeEdit.getText().toString();
		if(code!=null&&code.length()==6&&NumberUtils.isNumeric(code)){
			outer.onResult(2,null);
		}
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
