/*
 * StateListener whose only action is to finish the owning Nxb_danxiangWT screen when onFinish
 * fires. onStart and onSuccess are ignored.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class DanxiangCloseCallback implements StateListener {

	final Nxb_danxiangWT owner;

	DanxiangCloseCallback(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
		owner.finish();
	}
}
