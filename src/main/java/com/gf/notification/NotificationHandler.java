/*
 * Turns PUSH broadcasts into either a relay or a status-bar notification. onReceive parses the
 * push_message extra as JSON, and handlePush unwraps its data object into a PushMessage. An im
 * message while the app runs is rebroadcast as IMPUSH; anything else becomes a notification that
 * opens the quotation window with the message bundle. applyAlertSettings checks a stored switch
 * and matches sound, vibration and lights to the ringer mode.
 */
package com.gf.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import gf.king.app.R;

import com.gf.floatwindow.FloatWindowBigView;
import com.gf.messaging.push.PushBundles;
import com.gf.messaging.push.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHandler extends BroadcastReceiver {
	/**
	 * Static, so ids keep rising across receiver instances in one process. Example: ids 1000
	 * through 1010 are used in turn; after posting 1010 the counter is 1011, so 1000 is cancelled,
	 * keeping at most eleven of these notifications.
	 */
	static int nextNotificationId = 1000;
	private static boolean logEnabled = true;
	/**
	 * Set by onReceive and read by handlePush and applyAlertSettings, so handlePush needs
	 * onReceive to have run first on this instance.
	 */
	Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		this.context = context;
		String action = intent.getAction();
		if (action.equals("com.gf.messaging.PUSH")
				&& intent.hasExtra("push_message")) {
			String message = intent.getStringExtra("push_message");
			if (logEnabled)
				Log.v("NotificationHandler", "received message: " + message);
			try {
				JSONObject messageJson = new JSONObject(message);
				handlePush(messageJson);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
	}

	public void handlePush(JSONObject pushData) {
		JSONObject data;
		try {
			data = pushData.getJSONObject("data");
		} catch (JSONException ex) {
			ex.printStackTrace();
			return;
		}
		Log.v("NotificationHandler", data.toString());
		PushMessage msg = (new PushMessage(data));
		if (msg.getType().equals("im")
				&& FloatWindowBigView.isAppRunning("gf.king.app", context)) {
			Intent pushIntent = new Intent();
			pushIntent.setAction("com.gf.messaging.IMPUSH");
			context.sendBroadcast(pushIntent);
		} else {
			NotificationManager notificationMgr = (NotificationManager) context
					.getSystemService("notification");
			Notification notification = new Notification(
					R.drawable.icon,
					msg.getMessage(),
					System.currentTimeMillis());

			// 0x10 is Notification.FLAG_AUTO_CANCEL, which removes the notification once it is
			// tapped.
			notification.flags |= 0x00000010;
			Intent gotoActIntent = new Intent(
					"com.gf.messaging.QuotationWindow");
			// 0x14000000 combines FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TOP. NEW_TASK is
			// required when starting an activity from a receiver's context.
			gotoActIntent.setFlags(0x14000000);
			gotoActIntent.putExtras(PushBundles.toBundle(msg));
			gotoActIntent.putExtra("PushSeviceNotification", true);

			// Masking the clock to its low 28 bits keeps the request code a non-negative int that
			// usually differs between notifications. That way FLAG_UPDATE_CURRENT does not
			// overwrite an earlier notification's extras.
			PendingIntent contentIntent = PendingIntent
					.getActivity(context.getApplicationContext(), (int) (System
							.currentTimeMillis() & 268435455), gotoActIntent,
							PendingIntent.FLAG_UPDATE_CURRENT);

			notification.contentIntent = contentIntent;
			String title = msg.getTitle();

			notification.setLatestEventInfo(context.getApplicationContext(),
					title,
					msg.getMessage(),
					contentIntent);
			applyAlertSettings(notification);

			notificationMgr.notify(nextNotificationId++, notification);

			if (nextNotificationId > 1010)
				notificationMgr.cancel(nextNotificationId - 11);

		}
	}

	private void applyAlertSettings(Notification notification) {

		Cursor push = context
				.getContentResolver()
				.query(Uri
						.parse("content://com.gf.activity"),
						new String[]{"Field", "value"},
						null,
						null,
						null);

		// Alerts are applied unless the stored setting is present and switched off
		if (push.getCount() <= 0
				|| (push.moveToNext() ? push.getInt(1) : 0) != 0) {
			push.close();

			AudioManager audio = (AudioManager) context
					.getSystemService("audio");

			// Silent mode clears sound and vibration. Vibrate mode uses the {1000, 1000} pattern
			// (wait one second, vibrate one second) with no sound. Normal or any other mode adds
			// all defaults and the default sound of type 4, RingtoneManager.TYPE_ALARM.
			switch (audio.getRingerMode()) {
			case AudioManager.RINGER_MODE_SILENT:
				notification.sound = null;
				notification.vibrate = null;
				break;

			case AudioManager.RINGER_MODE_VIBRATE:
				notification.defaults |= Notification.DEFAULT_VIBRATE;
				notification.vibrate = (new long[]{1000L, 1000L});
				notification.sound = null;
				break;

			case AudioManager.RINGER_MODE_NORMAL:
			default:
				notification.defaults |= Notification.DEFAULT_ALL;
				notification.sound = RingtoneManager
						.getDefaultUri(4);
				break;
			}

			notification.ledARGB = 0xff0000ff;
			notification.ledOnMS = 1000;
			notification.ledOffMS = 1000;
			notification.defaults |= Notification.DEFAULT_LIGHTS;
		} else {
			push.close();
		}

	}

}
