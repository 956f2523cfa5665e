/*
 * Handler on the creating thread's looper that turns the completion code posted by FloatUrlHandler
 * into an onLoginDone call on a weakly held FloatAuthHelper; other codes are ignored.
 */
package com.gf.floatwindow;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class FloatAuthHandler extends Handler {
	final FloatAuthHelper owner;
	WeakReference ownerRef;

	FloatAuthHandler(FloatAuthHelper owner, FloatAuthHelper ref) {
		this.owner=owner;
		ownerRef = new WeakReference(ref);
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		//地址设置完成
		case 196634:
			((FloatAuthHelper) ownerRef.get()).onLoginDone();
			break;
		default:
			break;
		}
	}
}
