/*
 * Each click is passed to QuoterepurchaseChange.onResult as code 301, with a null bundle.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseChangeConfirmClickListener implements View.OnClickListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeConfirmClickListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onClick(View v) {
		change.onResult(301, null);
	}
}
