/*
 * When the watched process finishes, opens QuoterepurchaseHandler with the change screen's modeId
 * and code "0", then calls finish on the change screen; start and success do nothing.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;

import com.gf.views.tools.StateListener;

class RepurchaseChangeDoneListener implements StateListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeDoneListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		Bundle args = new Bundle();
		args.putInt("mode_id", change.modeId);
		args.putString("code", "0");

		change.startActivityWithBundle(QuoterepurchaseHandler.class, args);
		change.finish();
	}
}
