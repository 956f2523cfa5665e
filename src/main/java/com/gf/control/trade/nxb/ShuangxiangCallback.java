/*
 * StateListener whose onStart calls owner.submitApply. onSuccess and onFinish do nothing.
 */
package com.gf.control.trade.nxb;

import com.gf.views.tools.StateListener;

class ShuangxiangCallback implements StateListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangCallback(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onStart() {
		owner.submitApply();
	}

	@Override
	public void onSuccess() {
	}

	@Override
	public void onFinish() {
	}
}
