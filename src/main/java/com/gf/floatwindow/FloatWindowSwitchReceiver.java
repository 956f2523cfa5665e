package com.gf.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The settings switch of the float window (com.gf.messaging.FloatWindow, extra status): false
 * stops the service.
 */
class FloatWindowSwitchReceiver extends BroadcastReceiver {
	final FloatWindowService service;

	FloatWindowSwitchReceiver(FloatWindowService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!intent.getBooleanExtra("status", true)) {
			service.stopSelf();
		}
	}
}
