/*
 * State listener for the reserved order window: onStart sends code 17 with a bundle holding the
 * short mSFuncNo 2910, and onSuccess sends code 18 with no bundle.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.views.tools.StateListener;

class ReservedOrderPrimaryCallback implements StateListener {
	final ReservedStockOrderActivity activity;

	ReservedOrderPrimaryCallback(ReservedStockOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onStart() {
		Bundle b = new Bundle();
		b.putShort("mSFuncNo", (short) 2910);

		activity.onResult(17, b);

	}

	@Override
	public void onSuccess() {

		activity.onResult(18, null);
	}

}
