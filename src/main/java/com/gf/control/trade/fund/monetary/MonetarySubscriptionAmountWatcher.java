/*
 * Caps the subscription amount at three decimal places: after each edit, a part after the first
 * dot longer than three characters is cut back, and otherwise the box gets a 100-character length
 * filter.
 */
package com.gf.control.trade.fund.monetary;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class MonetarySubscriptionAmountWatcher implements TextWatcher {
	final MonetaryFundSubscription outer;
	MonetarySubscriptionAmountWatcher(MonetaryFundSubscription out){
		this.outer=out;
	}
	@Override
	public void afterTextChanged(Editable s) {
		String amount=outer.amountInput.getText().toString().trim();
		if(amount.indexOf(".")!=-1){
			String[] num=amount.split("\\.");
			if(num.length>1){
				if(num[1].length()>3){
					// For "12.34567" this sets "12.345"; the setText runs the watcher again, which
					// finds three decimals and stops.
					outer.amountInput.setText(num[0]+"."+num[1].substring(0, 3));
				}else{
					outer.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
				}
			}else{
				outer.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
			}
		}else{
			outer.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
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
