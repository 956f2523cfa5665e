/*
 * Main-looper Handler that turns the message codes sent by NetworkManager and ServerProbe into
 * NetworkCallback calls on the UI thread, whatever thread sent them. The callback must be non-null
 * for every code it handles, and unknown codes are ignored.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * handles network messages
 */
public class NetworkMessageHandler extends Handler {
	/**
	 * The codes are instance fields, so senders read them through the handler instance.
	 */
	public final int MSG_NULL_URL = 0;
	public final int MSG_RESPONSE = 2;
	public final int MSG_FINISH = 3;
	public final int MSG_TIMEOUT = 4;
	public final int MSG_EXCEPTION = 5;
	
	private final String logTag = "NetworkMassageHandler";
	/**
	 * False and never changed here, so the Log.i branches below do not run.
	 */
	private boolean logEnabled = false;
	private NetworkCallback callback;
	
	public NetworkMessageHandler(NetworkCallback callback) {
		super(Looper.getMainLooper());
		this.callback = callback;
	}
	
	public void setCallback(NetworkCallback callback) {
		this.callback = callback;
	}
	
	// Handler
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case MSG_NULL_URL: {
			RequestPacket packet = null;
			if (msg.obj != null) {
				// obj carries the request whose URL was missing.
				packet = (RequestPacket) msg.obj;
			}

			callback.onUrlMissing(packet);
			
			if (this.logEnabled) {
				Log.i(logTag, "NULL_URL_EXCEPTION packet:" + packet.header + " "
						+ (packet.header != null ? "mMFuncNo:" + packet.header.mMFuncNo
								+ " mSFuncNo:" + packet.header.mSFuncNo : ""));
			}
			break;
		}
		case MSG_RESPONSE: {
			ResponseReader reader = null;
			// Message.getData never returns null, so a reader is always built, with a null header
			// if the key is absent.
			Bundle bundle = msg.getData();
			if (bundle != null) {
				QHeader key = (QHeader) bundle.getParcelable(NetworkMessageHandler.BUNDLE_RESPONSE_KEY);
				reader = new ResponseReader(key);
			}
			callback.onResponse(reader);

			if (this.logEnabled) {
				Log.i(logTag, "STATE_PRAPARE_RECEIVE_DATA "
						+ (reader.header != null ? " mMfuncNo:" + reader.header.mMFuncNo
								+ " mSfuncNo:" + reader.header.mSFuncNo : ""));
			}
			break;
		}
		case MSG_FINISH: {
			callback.onFinish();
			
			if (this.logEnabled) {
				Log.i(logTag, "STATE_FINISH ");
			}
			break;
		}
		case MSG_TIMEOUT: {
			callback.onTimeout();
			
			if (this.logEnabled) {
				Log.i(logTag, "STATE_TIME_OUT ");
			}
			break;
		}
		case MSG_EXCEPTION: {
			Exception exception = null;
			if (msg.obj != null) {
				exception = (Exception) msg.obj;
			}

			callback.onException(exception);
			// Exceptions are logged whether or not logEnabled is set.
			Log.e(logTag, String.valueOf(exception));
			break;
		}
		default:
		}
	}

	/**
	 * Key shared with NetworkManager.onData for the parcelled response header.
	 */
	public static final String BUNDLE_RESPONSE_KEY = "response_key";
}
