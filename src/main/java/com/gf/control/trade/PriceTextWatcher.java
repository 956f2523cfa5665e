/*
 * Cuts the reserved order window's price text after each edit and resets its input filters; the
 * text is re-read from priceEdit rather than taken from the Editable argument.
 */
package com.gf.control.trade;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

class PriceTextWatcher implements TextWatcher {
	final ReservedStockOrderActivity activity;

	PriceTextWatcher(ReservedStockOrderActivity orderActivity) {
		activity = orderActivity;
	}

	// Keeps at most three decimal places in the price
	@Override
	public void afterTextChanged(Editable s) {
		String sprice = activity.priceEdit.getText().toString().trim();
		if (sprice.indexOf(".") != -1) {
			// For 12.34567 the parts are 12 and 34567; the fraction is cut to 345, the text
			// becomes 12.345, and the cursor moves to its end.
			String wtprice[] = sprice.split("\\.");
			// A trailing dot, as in 12., leaves split with one part, because Java drops trailing
			// empty strings.
			if (wtprice.length > 1) {
				if (wtprice[1].length() > 3) {
					activity.priceEdit.setText(wtprice[0] + "."
							+ wtprice[1].substring(0, 3));
					activity.priceEdit.setSelection(activity.priceEdit.getText().length());
				} else {
					// setFilters replaces all existing filters on the field with a single
					// 100-character limit.
					InputFilter[] filters = { new InputFilter.LengthFilter(100) };
					activity.priceEdit.setFilters(filters);
				}
			} else {
				InputFilter[] filters = { new InputFilter.LengthFilter(100) };
				activity.priceEdit.setFilters(filters);
			}
		} else {
			InputFilter[] filters = { new InputFilter.LengthFilter(100) };
			activity.priceEdit.setFilters(filters);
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
