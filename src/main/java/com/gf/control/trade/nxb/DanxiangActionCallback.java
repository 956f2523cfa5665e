/*
 * Adapts StateListener for Nxb_danxiangWT. onStart forwards code 17 and onSuccess forwards code 18
 * to owner.onResult, and onFinish does nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class DanxiangActionCallback implements StateListener {

	final Nxb_danxiangWT owner;

	DanxiangActionCallback(Nxb_danxiangWT owner) {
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
