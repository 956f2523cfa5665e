/*
 * Each click is passed to QuoterepurchaseContract.onResult as code 301, with a null bundle.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseContractClickListener implements View.OnClickListener {
	final QuoterepurchaseContract contract;

	RepurchaseContractClickListener(QuoterepurchaseContract contract) {
		this.contract = contract;
	}

	@Override
	public void onClick(View v) {
		contract.onResult(301, null);
	}
}
