/*
 * Robolectric first-run test of the my-stocks screen, with a logged-in phone number. It stores a
 * cloud list and one price alert in the stubs, then opens the screen. It checks that group 0 is
 * filled from the cloud list in the same order, that the alert row is marked, and that the price
 * column shows the stub's close. It then raises the stub's last close and triggers a refresh to
 * check that the new price is shown. The close is restored in a finally block, because the stub's
 * arrays are shared.
 */
package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gf.model.codec.GridModel;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.TextListCell;
import com.gf.notification.MsgPushHelper;
import com.gf.views.coustomviews.stockViews.StockListView;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.Host;
import gf.king.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.AlertServer;
import stub.QuoteServer;

@RunWith(RobolectricTestRunner.class)
public class MyStockWindowTest {
	static final String PHONE = "13900000501";

	@Before
	public void setUp() throws Exception {
		QuoteSession.start();
		// what the SMS and system logins leave behind
		com.gf.common.AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
		MsgPushHelper.getInstance(RuntimeEnvironment.getApplication());
	}

	@Test
	public void firstRunSyncQuotesAndAlertMarks() throws Exception {
		// the device's list on the server, and one price alert
		QuoteServer.model.storeCloudList(com.gf.common.AppConfig.appId, "999999,000776,000858");
		Map<String, Integer> conds = new LinkedHashMap<String, Integer>();
		conds.put("pGe", 1800);
		AlertServer.model.set(PHONE, "sz", "000776", conds);

		// the first screen InitWindow starts
		MyStockWindow w = (MyStockWindow) Host.open(new Intent(RuntimeEnvironment.getApplication(), MyStockWindow.class));
		// The longer wait covers the cloud-list sync as well as the quote requests.
		Host.idle(3000);
		SecurityCode[] group = StockGroupStore.getInstance().loadGroup(0);
		assertEquals(3, group.length);
		// The cloud list order holds: 999999 becomes 上证指数 at row 0 and 000776 is row 1.
		assertEquals("000776", group[1].code);
		StockListView list = (StockListView) w.findViewById(R.id.listview);
		assertEquals("[上证指数, 金海证券, 五粮液]", StockListWindowTest.names(list).toString());
		GridModel m = list.getModel();
		// getCell takes the column first and the row second. Column 0 of row 1 is marked because
		// 000776 has an alert, and row 2 (000858) has none.
		assertTrue(((TextListCell) m.getCell(0, 1)).checked);
		assertFalse(((TextListCell) m.getCell(0, 2)).checked);
		// the price column shows the stub's price of today
		String price = String.format("%.2f", QuoteServer.model.todayBar(QuoteServer.model.find(1, "000776")).close);
		assertEquals(price, ((com.gf.model.codec.TextCell) m.getCell(2, 1)).text);
		// the server's price moves; a pull down at the list's head shows it
		double[] closes = QuoteServer.model.find(1, "000776").closes;
		double old = closes[closes.length - 1];
		// This changes the stub's shared array in place, which is why the finally block puts the
		// old value back.
		closes[closes.length - 1] = old + 1;
		try {
			// The refresh is called directly with the window's own pull view, and the test then
			// waits for the new quote.
			w.onFooterRefresh(w.pullRefreshView);
			Host.idle(1500);
			assertEquals(String.format("%.2f", old + 1), ((com.gf.model.codec.TextCell) list.getModel().getCell(2, 1)).text);
		} finally {
			closes[closes.length - 1] = old;
		}
	}
}
