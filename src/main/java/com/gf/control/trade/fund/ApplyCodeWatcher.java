/*
 * Sends result code 2 with no data to FundApplyFor each time fundCodeInput ends up holding exactly
 * six characters that NumberUtils.isNumeric accepts.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

class ApplyCodeWatcher implements TextWatcher {
	
	final FundApplyFor applyScreen;
	ApplyCodeWatcher(FundApplyFor applyScreen) {
		this.applyScreen = applyScreen;
	}
	
@Override
	public void afterTextChanged(Editable arg0) {
		String code = applyScreen.fundCodeInput.getText().toString();
		// Deleting a seventh digit brings the text back to six, which fires again, so the same
		// code can be reported more than once.
		if(code != null && code.length() == 6 && NumberUtils.isNumeric(code)){
			applyScreen.onResult(2, null);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
	}

}
