/*
 * A click opens QuoteRepurchaseQuery with mode_id 7 and a null code, the same extras the
 * navigation menu sends for menu id 8, then finishes the handler.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;
import android.view.View;

class RepurchaseHandlerQueryClickListener implements View.OnClickListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerQueryClickListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		Bundle args= new Bundle();
		args.putInt("mode_id", 7);
		args.putString("code", null);
		handler.startActivityWithBundle(QuoteRepurchaseQuery.class, args);
		handler.finish();
	}
}
