/*
 * Each click is passed to QuoterepurchaseHandler.onResult as code 301, with a null bundle.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseHandlerConfirmClickListener implements View.OnClickListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerConfirmClickListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.onResult(301, null);
	}
}
