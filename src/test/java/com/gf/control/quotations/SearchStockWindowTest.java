/*
 * Drives the stock search screen against the stub quote servers that QuoteSession.start brings up
 * before each test. Each key typed into the soft input is read back as the list rows, joined as
 * "code name;" strings. A tap on a result must start the quote screen with the stock's code,
 * market and name.
 */
package com.gf.control.quotations;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.gf.views.widget.StockInput;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchStockWindowTest {
	@Before
	public void setUp() {
		QuoteSession.start();
	}

	/**
	 * Types the key, waits 1500 ms through Host.idle for the search to answer, then flattens each
	 * adapter row's texts with newlines turned to spaces and a ';' after each row, so no match
	 * gives "" and "600" gives three rows.
	 */
	static String rows(SearchStockWindow w, String key) {
		((StockInput) w.findViewById(R.id.softInput)).setText(key);
		Host.idle(1500);
		ListView list = (ListView) w.findViewById(R.id.searchstock_listview);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			sb.append(Host.texts(list.getAdapter().getView(i, null, list)).trim().replace('\n', ' ')).append(';');
		}
		return sb.toString();
	}

	@Test
	public void searchByCodeAndLetters() throws Exception {
		// the title bar's search button opens it
		SearchStockWindow w = (SearchStockWindow) Host.open(new Intent(RuntimeEnvironment.getApplication(), SearchStockWindow.class));
		assertEquals("600000 浦发银行;600036 招商银行;600519 贵州茅台;", rows(w, "600"));
		assertEquals("600036 招商银行;", rows(w, "ZSYH"));
		assertEquals("", rows(w, "999"));
		// "0007" is typed only to fill the list; the click at position 0 must then carry 000776,
		// market 1 and its name.
		rows(w, "0007");
		((ListView) w.findViewById(R.id.searchstock_listview)).performItemClick(null, 0, 0);
		Intent next = Host.waitForNext(500);
		assertEquals(QuotationWindow.class.getName(), next.getComponent().getClassName());
		assertEquals("000776", next.getStringExtra("stock_code"));
		assertEquals(1, next.getIntExtra("stock_market", 0));
		assertEquals("金海证券", next.getStringExtra("stock_name"));
	}
}
