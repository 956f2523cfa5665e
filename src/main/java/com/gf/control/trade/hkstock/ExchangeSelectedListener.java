/*
 * Stores the account code of the chosen exchange. The spinner position indexes the shared
 * exchangeCodes array, so the spinner items must be in the same order as that array.
 */
package com.gf.control.trade.hkstock;

import android.view.View;
import android.widget.AdapterView;

/**
 * 
 * Listener for selection of exchange
 */
class ExchangeSelectedListener implements AdapterView.OnItemSelectedListener {

	private final HkStockEntrustActivity activity;
	
	ExchangeSelectedListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.accountCode = HkStockWindow.exchangeCodes[position];
	}

	/**
	 * Keeps the previous accountCode.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

}
