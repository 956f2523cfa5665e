/*
 * Closes the order detail window on onFinish, but only when the activity's cancelled flag is set;
 * onStart and onSuccess do nothing.
 */
package com.gf.control.trade;

import com.gf.views.tools.StateListener;

class DetailCloseCallback implements StateListener {
	final ReservedEntrustOrderDetailActivity activity;

	DetailCloseCallback(ReservedEntrustOrderDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onFinish() {
		if (activity.cancelled) {
			activity.finish();
		}
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
	}
}
