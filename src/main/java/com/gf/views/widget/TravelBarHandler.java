/*
 * Handler bound to the looper of the thread that builds the TravelBar; message what 1 invalidates
 * that bar, so other threads can request redraws.
 */
package com.gf.views.widget;

import android.os.Handler;
import android.os.Message;

class TravelBarHandler extends Handler {
	final TravelBar travelBar;

	TravelBarHandler(final TravelBar travelBar) {
		this.travelBar = travelBar;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		if (msg.what == 1) {
			travelBar.invalidate();
		}
	}
}
