/*
 * Each click is passed to QuoterepurchaseChange.onResult as code 368, with a null bundle.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseChangeClickListener implements View.OnClickListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeClickListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onClick(View v) {
		change.onResult(368, null);
	}
}
