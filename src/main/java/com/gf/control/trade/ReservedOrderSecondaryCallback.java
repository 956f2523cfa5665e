/*
 * Matches ReservedOrderPrimaryCallback except that the short mSFuncNo sent with code 17 on onStart
 * is 7972; onSuccess sends code 18 without a bundle.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.views.tools.StateListener;

class ReservedOrderSecondaryCallback implements StateListener {
	final ReservedStockOrderActivity activity;

	ReservedOrderSecondaryCallback(ReservedStockOrderActivity orderActivity) {
		activity = orderActivity;
	}

	@Override
	public void onFinish() {

	}

	@Override
	public void onStart() {
		Bundle b = new Bundle();
		b.putShort("mSFuncNo", (short) 7972);

		activity.onResult(17, b);

	}

	@Override
	public void onSuccess() {

		activity.onResult(18, null);
	}

}
