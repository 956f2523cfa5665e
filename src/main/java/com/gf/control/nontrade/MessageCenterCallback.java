/*
 * Receives the raw response on the HTTP worker thread and has MessageCenter parse it there. It
 * then posts message 0 so the handler refreshes the adapter on the main thread.
 */
package com.gf.control.nontrade;

import android.os.Message;

class MessageCenterCallback implements MessageResultCallback {

	final MessageCenter center;

	MessageCenterCallback(MessageCenter center) {
		this.center = center;
	}

	@Override
	public void onResult(String value) {

		center.parseMessages(value);
		Message localMessage = center.handler.obtainMessage();
		localMessage.what = 0;
		center.handler.sendMessage(localMessage);
	}
}
