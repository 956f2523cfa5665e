/*
 * Recomputes the total after the amount changes. Money is the converted price field times the
 * amount, formatted to two decimals. It is 0.00 when either field is empty.
 */
package com.gf.control.trade.hkstock;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.StringUtils;

/**
 * 
 * Listener for recalculating the total amount
 */
class EntrustTotalWatcher implements TextWatcher {
	
	private final HkStockEntrustActivity activity;
	
	EntrustTotalWatcher(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void afterTextChanged(Editable editable) {
		// A user edit moves the ratio group to the temp button. buyEnabled is cleared meanwhile so
		// EntrustRadioListener ignores that check. EntrustRadioListener clears sellEnabled when it
		// writes the amount, which skips this step.
		if ( activity.sellEnabled ) {
			activity.buyEnabled = false;
			activity.rateTempButton.setChecked(true);
			activity.buyEnabled = true;
		}
		String price = activity.cnyPriceEdit.getText().toString();
		String amount = activity.amountEdit.getText().toString();
		double money = 0.0d;
		if ( !StringUtils.isEmpty(price) 
				&& !StringUtils.isEmpty(amount) ) {
			money = Double.valueOf(price) * Double.valueOf(amount);
		}
		activity.moneyEdit.setText(HkStockWindow.priceFormat.format(money));
	}

}
