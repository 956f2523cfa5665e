/*
 * Limits FundSubscription's amountEdit to three digits after the decimal point, reading the field
 * itself rather than the Editable it is handed. Text that is not cut short gets a single
 * 100-character length filter, which replaces any filters already set.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class SubscriptionAmountDecimalWatcher implements TextWatcher{
	
	final FundSubscription subscriptionScreen;
	SubscriptionAmountDecimalWatcher(FundSubscription subscriptionScreen) {
		this.subscriptionScreen = subscriptionScreen;
	}
	@Override
	public void afterTextChanged(Editable arg0) {
		int len = 100;
		
		String text = subscriptionScreen.amountEdit.getText().toString().trim();
		
		if(text.indexOf(".") != -1){
			// split drops trailing empty strings, so "5." yields one part and goes to the filter
			// branch, while ".5" yields "" and "5".
			String[] values = text.split("\\.");
			if(values.length > 1){
				// For "8.1234" this sets "8.123". setText notifies the watcher again, and that
				// pass sees three decimals and only resets the filter, so the cycle ends.
				if(values[1].length() > 3)
					subscriptionScreen.amountEdit.setText(values[0] + "." + values[1].substring(0,3));
				else
					subscriptionScreen.amountEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
			}  else
				subscriptionScreen.amountEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
		} else
			subscriptionScreen.amountEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
		
	}
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}
	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {	
	}
	

}
