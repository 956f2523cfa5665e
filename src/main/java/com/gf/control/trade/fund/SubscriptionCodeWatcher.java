/*
 * Sends result code 2 with no data to FundSubscription each time fundCodeEdit ends up holding
 * exactly six characters that NumberUtils.isNumeric accepts.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

class SubscriptionCodeWatcher implements TextWatcher {
	
	final FundSubscription subscriptionScreen;
	SubscriptionCodeWatcher(FundSubscription subscriptionScreen) {
		this.subscriptionScreen = subscriptionScreen;
	}
	
@Override
	public void afterTextChanged(Editable arg0) {
		String code = subscriptionScreen.fundCodeEdit.getText().toString();
		// Deleting a seventh digit brings the text back to six, which fires again, so one code can
		// be reported several times.
		if(code != null && code.length() == 6 && NumberUtils.isNumeric(code)){
			subscriptionScreen.onResult(2, null);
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
