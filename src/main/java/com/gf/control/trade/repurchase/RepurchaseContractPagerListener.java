/*
 * Relays a state listener's start and success to QuoterepurchaseContract.onResult as codes 17 and
 * 18, with a null bundle; finish does nothing.
 */
package com.gf.control.trade.repurchase;

import com.gf.views.tools.StateListener;

class RepurchaseContractPagerListener implements StateListener {
	final QuoterepurchaseContract contract;

	RepurchaseContractPagerListener(QuoterepurchaseContract contract) {
		this.contract = contract;
	}

	@Override
	public void onStart() {
		contract.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		contract.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
}
