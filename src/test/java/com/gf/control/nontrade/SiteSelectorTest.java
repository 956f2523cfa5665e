/*
 * Robolectric tests for the site selector screens, run against the stub servers. Each case fills
 * one site type's list with an address nothing listens on plus the stub's live address, then opens
 * that type's screen and presses its test button. It checks that the live row shows a time in 毫秒,
 * becomes the checked row, and is saved as the type's value. The news screen has no test button,
 * so choosing a row saves it directly. The @After hook removes the dead rows again, because the
 * site lists are shared static state.
 */
package com.gf.control.nontrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gf.common.AppConfig;
import com.gf.views.tools.KeyValueStore;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SiteSelectorTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
	}

	@org.junit.After
	public void dropDeadSites() {
		for (int type : new int[] { 0, 1, 8, 128, 3968 }) {
			// Iterate over a copy, so removing rows does not disturb the loop over the live list.
			for (Object row : new java.util.ArrayList<Object>(AppConfig.getVectorFor(type))) {
				if ("127.0.0.1:1".equals(((String[]) row)[0])) {
					AppConfig.getVectorFor(type).remove(row);
				}
			}
		}
	}

	/** Two sites of a type: the stub's, and a port nothing listens on. */
	static void sites(int type, String live) {
		// Clearing the list first means the dead site is always row 0 and the live site is always
		// row 1.
		AppConfig.getVectorFor(type).clear();
		AppConfig.getVectorFor(type).add(new String[] { "127.0.0.1:1", "备用站点", "" });
		AppConfig.getVectorFor(type).add(new String[] { live, "示例站点", "" });
		// The stored value starts at the dead site, so the value asserted later can only come from
		// the screen switching to the live one.
		AppConfig.valueTable.put(type, "127.0.0.1:1");
	}

	static Activity test(Class<?> screen) throws Exception {
		Activity a = Host.open(new Intent(RuntimeEnvironment.getApplication(), screen));
		a.findViewById(R.id.buttonTest).performClick();
		// Waiting 1500 ms lets the latency probes to both addresses finish before the labels and
		// the checked row are read.
		Host.idle(1500);
		return a;
	}

	@Test
	public void latencyTestPicksTheLiveSite() throws Exception {
		Object[][] cases = { { SiteSelector_HQ.class, 0, "127.0.0.1:18001" }, { SiteSelector_JY.class, 8, "127.0.0.1:18003" },
				{ SiteSelector_RZ.class, 1, "127.0.0.1:18002" }, { SiteSelector_HK.class, 3968, "127.0.0.1:18004" } };
		for (Object[] c : cases) {
			sites((Integer) c[1], (String) c[2]);
			Activity a = test((Class<?>) c[0]);
			RadioGroup group = (RadioGroup) a.findViewById(R.id.sites);
			String label = ((RadioButton) group.getChildAt(1)).getText().toString();
			assertTrue(label, label.matches("示例站点\\(\\d+毫秒\\)"));
			// Row 1 is the live site because sites() adds it second.
			assertEquals(c[0].toString(), group.getChildAt(1).getId(), group.getCheckedRadioButtonId());
			assertEquals(c[2], AppConfig.getValue((Integer) c[1]));
		}
		// the news site has no test: picking a row saves it
		sites(128, "127.0.0.1:18080");
		Activity zx = Host.open(new Intent(RuntimeEnvironment.getApplication(), SiteSelector_ZX.class));
		((RadioGroup) zx.findViewById(R.id.sites)).check(100101);
		assertEquals("127.0.0.1:18080", AppConfig.getValue(128));
		assertEquals("127.0.0.1:18080", AppConfig.getPreference(zx, "mf_system_data", "pref_zx_urls", 2));
	}

	@Test
	public void eachSiteIsSavedUnderItsOwnKey() throws Exception {
		sites(1, "127.0.0.1:18002");
		test(SiteSelector_RZ.class);
		sites(3968, "127.0.0.1:18004");
		Activity hk = test(SiteSelector_HK.class);
		KeyValueStore store = new KeyValueStore(hk);
		// Both keys are read after the HK run, so the rz value saved by the earlier screen must
		// still be there under its own key.
		assertEquals("127.0.0.1:18004", store.getString("sys_hk_url"));
		assertEquals("127.0.0.1:18002", store.getString("sys_rz_url"));
		store.close();
		// the dead site shows its error, not a time
		String dead = ((RadioButton) ((RadioGroup) hk.findViewById(R.id.sites)).getChildAt(0)).getText().toString();
		// A failed probe leaves a label like 备用站点(…) with no time in it.
		assertTrue(dead, dead.startsWith("备用站点(") && !dead.contains("毫秒"));
	}
}
