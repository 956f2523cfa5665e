/*
 * Limits FundApplyFor's buyAmountInput to three digits after the decimal point. It reads the field
 * itself, not the Editable it is handed. Any text that is not cut short gets a single
 * 100-character length filter, which replaces any filters already set.
 */
package com.gf.control.trade.fund;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class ApplyAmountDecimalWatcher implements TextWatcher{
	
	final FundApplyFor fundApplyScreen;
	ApplyAmountDecimalWatcher(FundApplyFor screen) {
		this.fundApplyScreen = screen;
	}
	@Override
	public void afterTextChanged(Editable arg0) {
		int len = 100;
		
		String text = fundApplyScreen.buyAmountInput.getText().toString().trim();
		
		if(text.indexOf(".") != -1){
			// split drops trailing empty strings, so "5." yields one part and goes to the filter
			// branch, while ".5" yields "" and "5".
			String[] values = text.split("\\.");
			if(values.length > 1){
				// For "12.34567" this sets "12.345". setText notifies the watcher again, and that
				// pass sees three decimals and only resets the filter, so the cycle stops.
				if(values[1].length() > 3)
					fundApplyScreen.buyAmountInput.setText(values[0] + "." + values[1].substring(0,3));
				else
					fundApplyScreen.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
			}  else
				fundApplyScreen.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
		} else
			fundApplyScreen.buyAmountInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(len) });
		
	}
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
	}
	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {	
	}
	

}
