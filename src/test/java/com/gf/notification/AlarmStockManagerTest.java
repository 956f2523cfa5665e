/*
 * Robolectric test that AlarmStockManager loads from the alert server which stocks have
 * conditions, for a quote list to mark. Two conditions are set on the server and a reload is
 * started with the listener flag. The test polls until the listener fires, then checks
 * containsAlarm by code and market: an alert matches only its own code in its own market.
 */
package com.gf.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gf.common.AppConfig;

import gf.king.app.Host;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.AlertServer;
import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class AlarmStockManagerTest {
	static final String PHONE = "13900000444";

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
		// Creates the push helper before the manager, as the other notification tests' setUp does.
		MsgPushHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	/** A quote list (StockListView) asks so for the stocks it should mark. */
	@Test
	public void marksTheStocksThatHaveAnAlert() {
		// One alert in "sh" and one in "sz"; the assertions below show "sh" as market "2" and "sz"
		// as market "1".
		AlertServer.model.set(PHONE, "sh", "600036", Collections.singletonMap("pGe", 4000));
		AlertServer.model.set(PHONE, "sz", "000858", Collections.singletonMap("ppGe", 500));
		AlarmStockManager alarms = AlarmStockManager.getInstance(RuntimeEnvironment.getApplication());
		// A one-element array, so the listener lambda can set a flag the test reads.
		final boolean[] loaded = { false };
		alarms.setListener(() -> loaded[0] = true);
		alarms.reloadOnFlag(true, new short[] { 2, 1, 2 });
		long end = System.currentTimeMillis() + 5000;
		// Polls for up to 5 s until the listener reports the reload finished.
		while (!loaded[0] && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		assertTrue(alarms.containsAlarm("600036", "2"));
		assertTrue(alarms.containsAlarm("000858", "1"));
		// 600000 in market 2 has no condition, so it is not marked.
		assertFalse(alarms.containsAlarm("600000", "2"));
		// The right code in the wrong market does not match: 600036 is set only in "sh".
		assertFalse(alarms.containsAlarm("600036", "1"));
	}
}
