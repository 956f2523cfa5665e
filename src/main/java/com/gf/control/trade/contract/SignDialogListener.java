/*
 * Turns the sign dialog's start and success callbacks into TSZL results 17 and 18. The finish
 * callback does nothing.
 */
package com.gf.control.trade.contract;

import com.gf.views.tools.StateListener;

class SignDialogListener implements StateListener {
	final TSZL window;

	SignDialogListener(TSZL tSZL) {
		window = tSZL;
	}

	@Override
	public void onStart() {
		window.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		window.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
}
