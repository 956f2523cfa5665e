/*
 * Confirm click on the server list. It stops the shared ConnectionManager if one exists. When
 * fromInit is set, it starts InitWindow with any push message and the FloatAdd and FloatSet extras
 * the window holds. The window finishes in every case.
 */
package com.gf.control.quotations;

import android.content.Intent;
import android.view.View;

import com.gf.common.network.NetworkConnector.ConnectionManager;
import com.gf.messaging.push.PushBundles;

import gf.king.app.InitWindow;

/**
 * 选定网址监听器
 */
class HostSelectConfirmListener implements View.OnClickListener {
	final HostSelectWindow window;
	
	HostSelectConfirmListener(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
    public void onClick(View v) {
        if (ConnectionManager.instance != null)
        	ConnectionManager.instance.stop();

        if (window.fromInit) {
			Intent intent = new Intent();
			if (window.pushMessage != null) {
				intent.putExtras(PushBundles.toBundle(window.pushMessage));
				// The push flag is added only when a push message is passed on.
				intent.putExtra(("PushSeviceNotification"), true);
			}
			if (window.floatAddExtras != null) {
				intent.putExtra("FloatAdd", window.floatAddExtras);
			}
			if (window.floatSetExtras != null) {
				intent.putExtra("FloatSet", window.floatSetExtras);
			}
			intent.setClass(window, InitWindow.class);
			window.startActivity(intent);
        }
        window.finish();
    }
}
