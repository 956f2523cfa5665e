/*
 * Robolectric test of the message push service running end to end against the local alert and push
 * servers. It logs a phone in and takes the service start intent that login queued, then starts
 * MessagePushService with it. It waits for the device to register, sets a price condition and
 * feeds prices that cross it. Then it checks that the push is acknowledged and shown as a
 * notification. Finally it shuts push down and checks the device goes offline and "stop_flag" is
 * saved.
 */
package com.gf.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.gf.common.AppConfig;
import com.gf.notification.MsgPushHelper;

import gf.king.app.Host;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import stub.AlertServer;
import stub.PushServer;
import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class MessagePushServiceTest {
	/**
	 * Used both as AppConfig.phoneNumber and as the key on AlertServer.model.
	 */
	static final String PHONE = "13900000222";
	static final String IMEI = "860000000000222";
	Application app;

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		app = RuntimeEnvironment.getApplication();
		// The permission and device id let the service read an IMEI from the shadow
		// TelephonyManager.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(IMEI);
		// what the logins leave behind
		AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
	}

	/**
	 * Polls cond every 100 ms of idling until it holds or millis pass, then evaluates it once
	 * more, so the result is the final state even on timeout.
	 */
	private static boolean waitFor(java.util.concurrent.Callable<Boolean> cond, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (!cond.call() && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		return cond.call();
	}

	/** InitWindow.registerPush starts the push service so; the settings switch stops it. */
	@Test
	public void registersReceivesAPushAcknowledgesItAndStopsWhenSwitchedOff() throws Exception {
		// Takes the start intent login queued and clears the list, so getNextStartedService later
		// returns the shutdown intent and not this one.
		Intent start = shadowOf(app).getNextStartedService();
		shadowOf(app).clearStartedServices();
		ServiceController<MessagePushService> service = Robolectric.buildService(MessagePushService.class, start).create().startCommand(0, 1);
		// the registration id broadcast binds the phone to the device on the alert service
		assertTrue(waitFor(() -> AlertServer.model.device(PHONE) != null, 8000));
		// The value stored for the phone is the registration id, used to query PushServer.
		String regId = AlertServer.model.device(PHONE);
		assertTrue(waitFor(() -> PushServer.instance.isOnline(regId), 5000));

		Map<String, Integer> conds = new LinkedHashMap<String, Integer>();
		// Condition values are in hundredths: 1300 is the 13.00 in the expected notification text.
		conds.put("pGe", 1300);
		AlertServer.model.set(PHONE, "sz", "000002", conds);
		// 12.8 stays under 13.00 and 13.1 crosses it, so only the second price can trigger the
		// push.
		AlertServer.model.onPrice("sz", "000002", 12.8, 12.5, Double.NaN);
		AlertServer.model.onPrice("sz", "000002", 13.1, 12.5, Double.NaN);
		// An empty pending queue for regId means the push left the server; acked() then shows the
		// client confirmed it.
		assertTrue(waitFor(() -> PushServer.instance.pending(regId).isEmpty(), 5000));
		assertFalse(PushServer.instance.acked().isEmpty());
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		// The text carries the threshold (13.00), not the price that crossed it (13.1).
		assertEquals("000002 股价上涨到13.00元", shadowOf(shown.get(shown.size() - 1)).getContentText().toString());

		MsgPushHelper.shutdownPush(app);
		// Sends the intent shutdownPush queued to the same service instance, as start id 2.
		service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
		assertTrue(waitFor(() -> !PushServer.instance.isOnline(regId), 5000));
		assertTrue(app.getSharedPreferences("message_push", Context.MODE_PRIVATE).getBoolean("stop_flag", false));
	}
}
