/*
 * Forwards a yes/no dialog's start and success callbacks to the xjb_redemption owner's onResult as
 * events 17 and 18; finish is ignored.
 */
package com.gf.control.trade.xjb;

import com.gf.views.tools.StateListener;

class RedemptionDialogListener implements StateListener {
	final xjb_redemption owner;

	RedemptionDialogListener(xjb_redemption redemption) {
		this.owner = redemption;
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
		;
	}
}
