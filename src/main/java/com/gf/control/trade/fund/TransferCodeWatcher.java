/*
 * Sends result code 2 with no data to FundTransfer each time fundInEdit ends up holding exactly
 * six characters that NumberUtils.isNumeric accepts.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

class TransferCodeWatcher implements TextWatcher {
	
	final FundTransfer transferScreen;
	TransferCodeWatcher(FundTransfer transferScreen) {
		this.transferScreen = transferScreen;
	}
	
@Override
	public void afterTextChanged(Editable arg0) {
		String code = transferScreen.fundInEdit.getText().toString();
		// Any edit that leaves six digits fires again, so the same code can be reported more than
		// once.
		if(code != null && code.length() == 6 && NumberUtils.isNumeric(code)){
			transferScreen.onResult(2, null);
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
