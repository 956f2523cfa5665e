/*
 * Each click is passed to QuoterepurchaseHandler.onResult as code 368, with a null bundle.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseHandlerChangeClickListener implements View.OnClickListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerChangeClickListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.onResult(368, null);
	}
}
