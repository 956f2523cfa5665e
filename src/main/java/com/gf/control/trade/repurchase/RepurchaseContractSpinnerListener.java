/*
 * Each spinner selection calls QuoterepurchaseContract.updateAccount; the position and id are not
 * passed on, and clearing the selection does nothing.
 */
package com.gf.control.trade.repurchase;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseContractSpinnerListener implements AdapterView.OnItemSelectedListener {
	final QuoterepurchaseContract contract;

	RepurchaseContractSpinnerListener(QuoterepurchaseContract contract) {
		this.contract = contract;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		contract.updateAccount();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
