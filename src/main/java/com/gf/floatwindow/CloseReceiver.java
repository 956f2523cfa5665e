package com.gf.floatwindow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On ACTION_CLOSE_SYSTEM_DIALOGS (home or recent-apps key) closes the web page and drop-target
 * windows; the small button stays.
 */
class CloseReceiver extends BroadcastReceiver {
	final FloatMessageInService service;

	CloseReceiver(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.floatController.removeExtraViews();
	}
}
