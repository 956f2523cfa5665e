/*
 * Receives push payloads that MsgPushHelper has parsed into JSON objects.
 */
package com.gf.notification;

import org.json.JSONObject;

public interface JsonCallback {
	public void onJson(JSONObject json);
}
