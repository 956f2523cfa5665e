/*
 * Checks that the splash opens the host selection, marked as coming from it, when no system server
 * answers; this test never calls StubServers.start.
 */
package gf.king.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.gf.control.quotations.HostSelectWindow;
import com.gf.views.tools.KeyValueStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash with no system server to answer: the host selection opens. */
@RunWith(RobolectricTestRunner.class)
public class StartWithoutServerTest {
	@Test
	public void noReachableServerOpensTheHostSelection() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		KeyValueStore store = new KeyValueStore(app);
		store.putString("sys_key_phone_num", StartChainTest.PHONE);
		store.close();
		store.putInt("new_function", 1);
		store.close();
		Host.open(new Intent(app, InitWindow.class));
		// Thirty seconds leaves time for the connection attempts to fail before the fallback route
		// is taken.
		Intent hosts = Host.waitForNext(30000);
		assertEquals(HostSelectWindow.class.getName(), hosts.getComponent().getClassName());
		assertTrue(hosts.getBooleanExtra("from_init", false));
	}
}
