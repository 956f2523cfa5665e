/*
 * Forwards messages with what 1 to the owner's onMessage; any other what value is ignored.
 */
package com.gf.notification;

import android.os.Handler;
import android.os.Message;

class BaseMessageHandler extends Handler {
	final NotificationBase owner;

	BaseMessageHandler(NotificationBase owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			owner.onMessage(msg.obj);
			break;
		}

	}
}
