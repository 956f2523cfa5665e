/*
 * Resets all stock-dependent state on every code edit and loads a quote once the code reaches five
 * characters. The name, quote, unit and maximum quantity are cleared first, so a partial or
 * changed code never shows the previous stock's data.
 */
package com.gf.control.trade.hkstock;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gf.common.StringUtils;

/**
 * 
 * Listener for code textbox text change
 */
class StockCodeWatcher implements TextWatcher {

	private final HkStockEntrustActivity activity;
	
	StockCodeWatcher(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	/**
	 * Reset the views and reload the quote once a full code is entered
	 */
	@Override
	public void afterTextChanged(Editable editable) {
		String code = activity.codeEdit.getText().toString().trim();
		activity.stockNameText.setVisibility(View.GONE);
		activity.positionButton.setVisibility(View.VISIBLE);
		activity.clearQuoteViews();
		activity.priceUnitEdit.setText("");
		activity.maxQuantity = 0;
		activity.maxEdit.setText("0");
		// The delete icon shows for any non-empty code, even before it reaches five characters.
		if ( StringUtils.isEmpty(code) ) {
			activity.deleteIcon.setVisibility(View.GONE);
		} else {
			// Exactly five characters counts as a full code, and any longer or shorter input only
			// clears the views. priceFilled is set before the reload.
			if ( code.length() == 5 ){
				activity.priceFilled = true;
				activity.reloadQuoteIfReady();
				activity.stockNameText.setVisibility(View.VISIBLE);
				activity.positionButton.setVisibility(View.GONE);
			}
			activity.deleteIcon.setVisibility(View.VISIBLE);
		}
	}
}
