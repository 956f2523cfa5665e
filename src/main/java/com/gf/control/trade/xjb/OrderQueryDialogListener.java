/*
 * Reports dialog start and success to XJBOrderQuery.onResult as events 17 and 18, where 17 in mode
 * 10 sends the cancellation.
 */
package com.gf.control.trade.xjb;

import com.gf.views.tools.StateListener;

class OrderQueryDialogListener implements StateListener {
	final XJBOrderQuery owner;

	OrderQueryDialogListener(XJBOrderQuery query) {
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
