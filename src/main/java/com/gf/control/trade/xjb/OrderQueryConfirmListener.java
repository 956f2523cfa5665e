/*
 * Forwards a yes/no dialog's start and success callbacks to XJBOrderQuery.onResult as events 17
 * and 18; finish does nothing.
 */
package com.gf.control.trade.xjb;

import com.gf.views.tools.StateListener;

class OrderQueryConfirmListener implements StateListener {
	final XJBOrderQuery owner;

	OrderQueryConfirmListener(XJBOrderQuery query) {
		this.owner = query;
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
