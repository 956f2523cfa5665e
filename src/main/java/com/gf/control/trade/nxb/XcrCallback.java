/*
 * Works like DanxiangActionCallback but for Nxb_xcr: onStart sends code 17 and onSuccess sends
 * code 18 to owner.onResult, and onFinish is empty.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class XcrCallback implements StateListener {

	final Nxb_xcr owner;

	XcrCallback(Nxb_xcr owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		owner.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		owner.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
}
