/*
 * Wraps a JSON push payload in a broadcast Intent limited to this app's own package, so only
 * receivers in the same package that listen for config.intentAction get it.
 */
package com.gf.messaging.push;

import android.content.Context;
import android.content.Intent;

import com.gf.messaging.PushConfig;

import org.json.JSONObject;

public class NotificationHandler {
	private Context context;
	private PushConfig config;

	public NotificationHandler(Context context, PushConfig config) {
		this.context = context;
		this.config = config;
	}

	public void broadcastPayload(JSONObject jsonPayload) {
		android.util.Log.v("NotificationHandler", "jsonPayload: " + jsonPayload.toString());
		Intent messageIntent = new Intent(config.intentAction);
		messageIntent.setPackage(context.getPackageName());
		// Receivers get the payload as a JSON string under the "push_message" extra and must parse
		// it again.
		messageIntent.putExtra("push_message", jsonPayload.toString());
		context.sendBroadcast(messageIntent);
	}
}
