/*
 * Robolectric tests of PushClient's connection state machine inside MessagePushService. Each test
 * builds the service from an explicit start intent and reads its private pushClient by reflection.
 * It then moves Robolectric's main-looper clock forward to fire delayed retries. waitFor polls
 * until currentState and backoffState.attempt reach the expected pair. One test covers register
 * failures and their back-off. The other covers a dropped socket, the reconnect, and delivery of a
 * later push.
 */
package com.gf.messaging.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gf.messaging.MessagePushService;
import com.gf.notification.NotificationConfig;

import gf.king.app.Host;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.PushServer;
import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class PushClientTest {

	@Before
	public void setUp() {
		StubServers.start();
	}

	/**
	 * Polls for up to 5 s of real time, idling 50 ms a round, then asserts both values, so a
	 * timeout fails with the values actually reached.
	 */
	private static void waitFor(PushClient client, State state, int attempt) {
		long end = System.currentTimeMillis() + 5000;
		while ((client.currentState != state || client.backoffState.attempt != attempt) && System.currentTimeMillis() < end) {
			Host.idle(50);
		}
		assertSame(state, client.currentState);
		assertEquals(attempt, client.backoffState.attempt);
	}

	/** Register fails twice more after 5 s each, then the client waits 10 minutes and starts over. */
	@Test
	public void registerFailuresBackOffFiveSecondsThenTenMinutes() {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), MessagePushService.class);
		start.putExtra("message_action", "action_start");
		start.putExtra("socket_host", "127.0.0.1");
		// No register server is expected on port 18099, so each register attempt fails, as the
		// test's description says.
		start.putExtra("DATA_REGISTER_URL", "http://127.0.0.1:18099");
		start.putExtra("device_id", "860000000000666");
		start.putExtra("app_id", "YOUR_APP_ID");
		start.putExtra("show_type", "com.gf.messaging.PUSH");
		MessagePushService service = Robolectric.buildService(MessagePushService.class, start).create().startCommand(0, 1).get();
		// pushClient is private in the service; ReflectionHelpers reads it without changing the
		// service.
		PushClient client = ReflectionHelpers.getField(service, "pushClient");

		waitFor(client, client.backoffState, 0);
		// idleFor advances the main looper's virtual clock by 5 s, running the delayed retry at
		// once instead of waiting in real time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		waitFor(client, client.backoffState, 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// After the second retry fails the attempt count is 2, and the long wait begins.
		waitFor(client, client.backoffState, 2);

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		// Halfway through the 10 minutes the client is still backing off.
		assertSame(client.backoffState, client.currentState);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		// After the full 10 minutes the client starts over with the attempt count back at 0.
		waitFor(client, client.backoffState, 0);
		client.stop();
	}

	/** When the server drops the socket the client connects again after 5 s, adds its id again and gets the next push. */
	@Test
	public void reconnectsAfterTheServerDropsTheSocket() throws Exception {
		Intent start = new Intent(RuntimeEnvironment.getApplication(), MessagePushService.class);
		start.putExtra("message_action", "action_start");
		start.putExtra("socket_host", "127.0.0.1");
		// The real register URL, so registration succeeds and the client reaches readyState.
		start.putExtra("DATA_REGISTER_URL", NotificationConfig.baseUrl);
		start.putExtra("device_id", "860000000000777");
		start.putExtra("app_id", "YOUR_APP_ID");
		start.putExtra("show_type", "com.gf.messaging.PUSH");
		MessagePushService service = Robolectric.buildService(MessagePushService.class, start).create().startCommand(0, 1).get();
		PushClient client = ReflectionHelpers.getField(service, "pushClient");
		waitFor(client, client.readyState, 0);
		String regId = client.getRegistrationId();
		assertTrue(PushServer.instance.isOnline(regId));

		PushServer.instance.dropConnections();
		// A dropped socket puts the client in backoff with attempt 1.
		waitFor(client, client.backoffState, 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		// The attempt count stays 1 once the reconnect reaches readyState.
		waitFor(client, client.readyState, 1);
		assertTrue(PushServer.instance.isOnline(regId));

		// push returns the message id that acked() later has to contain.
		String id = PushServer.instance.push(regId, new JSONObject().put("msg", "after reconnect"));
		long end = System.currentTimeMillis() + 5000;
		while (!PushServer.instance.acked().contains(id) && System.currentTimeMillis() < end) {
			Host.idle(50);
		}
		assertTrue(PushServer.instance.acked().contains(id));
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// The client hands the payload on as a broadcast whose "push_message" extra carries the
		// pushed JSON text.
		assertTrue(sent.get(sent.size() - 1).getStringExtra("push_message").contains("after reconnect"));
		client.stop();
	}
}
