/*
 * Handles the push service's broadcasts. A registraction_id extra reloads the stored phone number
 * into AppConfig and passes the id to MsgPushHelper. A push_message extra goes to MsgPushHelper's
 * dispatcher. One intent can carry both, and the id is handled first.
 */
package com.gf.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

public class NotificationReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String registratctionId = null;
		intent.getAction();
		if (intent.hasExtra("registraction_id")) {
			registratctionId = intent.getStringExtra("registraction_id");
			Log.d("NotficationReceiver", "registrationId:" + registratctionId);
			KeyValueStore kvs = new KeyValueStore(
					context);
			AppConfig.phoneNumber = kvs.getString("sys_key_phone_num");
			kvs.close();
			MsgPushHelper.setRegistrationId(registratctionId, context);
		}
		String message;
		if (intent.hasExtra("push_message")) {
			message = intent.getStringExtra("push_message");
			Log.d("NotificationReceiver", "received message:" + message);

			MsgPushHelper.getInstance(context).dispatchMessage(message);
		}

	}

}
