/*
 * Passes HTTP replies to the owner's handler: a successful body is read into a string and sent as
 * a what-1 message, while a failure only logs the error text under "AlarmStock".
 */
package com.gf.notification;

import android.os.Message;

import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

class ResponseCallback implements ResponseListener {
	final NotificationBase owner;

	ResponseCallback(NotificationBase owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(String url, boolean success, String message,
			long contentLength, InputStream in) {
		Message msg = owner.handler.obtainMessage();
		if (success) {
			msg.obj = MsgPushHelper.readStream(in);
			msg.what = 1;
			owner.handler.sendMessage(msg);
		} else {
			DataCache.log("AlarmStock", message);
		}

	}

}
