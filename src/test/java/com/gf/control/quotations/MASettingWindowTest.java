/*
 * Robolectric tests for the MA period settings and the stock group store. savePeriods edits the
 * period fields, confirms, and checks the values in AppConfig and in the key-value store.
 * groupStore adds, moves, hides and saves stocks in group 0 and checks that another group is
 * stored apart. The @After hook resets the static periods to 5, 10 and 30 so that the next test
 * starts from known values.
 */
package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.gf.model.codec.SecurityCode;
import com.gf.views.AppConfig;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MASettingWindowTest {
	@Before
	public void setUp() {
		QuoteSession.start();
	}

	@After
	public void tearDown() {
		// From these defaults, pressing add once on the first field turns 5 into 6, which
		// savePeriods asserts.
		AppConfig.setPaddingLeft(5);
		AppConfig.setPaddingRight(10);
		AppConfig.setPaddingBottom(30);
	}

	@Test
	public void savePeriods() throws Exception {
		MASettingWindow w = (MASettingWindow) Host.open(new Intent(RuntimeEnvironment.getApplication(), MASettingWindow.class));
		w.findViewById(R.id.number1).findViewById(R.id.btadd).performClick();
		((EditText) w.findViewById(R.id.number3).findViewById(R.id.edit_text)).setText("20");
		w.findViewById(R.id.btnOk).performClick();
		assertTrue(w.isFinishing());
		// The periods are read back through the padding getters: left holds the first period and
		// bottom the third.
		assertEquals(6, AppConfig.getPaddingLeft());
		assertEquals(20, AppConfig.getPaddingBottom());
		KeyValueStore store = new KeyValueStore(w);
		// The third period is also persisted under sys_ma_param3.
		assertEquals(20, store.getInt("sys_ma_param3"));
		store.close();
	}

	@Test
	public void groupStore() {
		StockGroupStore g = StockGroupStore.getInstance();
		// a new device: group 0 holds the two main indices
		SecurityCode[] group = g.loadGroup(0);
		assertEquals("000001 399001", codes(group));
		group = g.addStock(group, 1, "000776", "金海证券");
		// Adding a stock that is already present returns the very same array, so the identity
		// check holds.
		assertTrue(group == g.addStock(group, 1, "000776", "金海证券"));
		// Trace: after the add, the group is 000001 399001 000776. Moving index 2 to index 0 gives
		// 000776 000001 399001, and hiding 399001 leaves 000776 000001.
		g.moveStock(group, 2, 0, true);
		group = g.hideStock(group, 1, "399001", 0);
		g.saveGroup(group, 0);
		assertEquals("000776 000001", codes(g.loadGroup(0)));
		// the other groups are kept apart
		g.saveGroup(new SecurityCode[] { new SecurityCode((short) 2, "600036", "招商银行") }, 2);
		assertEquals("600036", codes(g.loadGroup(2)));
		assertEquals("000776 000001", codes(g.loadGroup(0)));
	}

	static String codes(SecurityCode[] group) {
		StringBuilder sb = new StringBuilder();
		for (SecurityCode c : group) {
			sb.append(c.code).append(' ');
		}
		return sb.toString().trim();
	}
}
