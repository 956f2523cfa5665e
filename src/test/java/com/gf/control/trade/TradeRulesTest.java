/*
 * Robolectric tests for the order rules. PriceStep is checked directly on strings. Stub orders are
 * checked too: selling beyond the sellable shares or buying beyond the cash must be refused by the
 * server's toast. The submit helper runs the two-step order, order screen then preview, and
 * returns the latest toast.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.gf.control.trade.precision.PriceStep;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class TradeRulesTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	/** The price buttons step by one unit of the last decimal given, never below zero. */
	@Test
	public void priceSteps() {
		// The step is one unit of the last decimal: "10.00" moves by 0.01, and "10.000" moves by
		// 0.001 down to 9.999.
		assertEquals("10.01", PriceStep.increment("10.00"));
		assertEquals("9.999", PriceStep.decrement("10.000"));
		// A whole number steps by 1, and the result keeps one decimal.
		assertEquals("11.0", PriceStep.increment("10"));
		// Decrementing "0" stays at zero, written as "0.0".
		assertEquals("0.0", PriceStep.decrement("0"));
	}

	private static String submit(Activity a, String qty) throws Exception {
		((EditText) a.findViewById(R.id.edit_wtnum)).setText(qty);
		a.findViewById(R.id.btn_submit).performClick();
		Intent preview = Host.waitForNext(1000);
		// A null preview means the order screen refused the input before reaching the preview.
		assertNotNull(preview);
		Activity p = Host.open(preview);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		return ShadowToast.getTextOfLatestToast();
	}

	/** Selling more than the sellable shares and buying beyond the cash are refused. */
	@Test
	public void ordersBeyondHoldingsOrCashAreRefused() throws Exception {
		TradeModel m = TradeModel.get();
		m.setPrice("000001", 12.00);
		Activity sell = TradeSession.openAfterLogin(StockOrderTest.order(1, "000001"));
		Host.idle(1500);
		// 1100 is more than the 1000 sellable shares, so the stub refuses and the sellable count
		// stays 1000.
		String msg = submit(sell, "1100");
		assertTrue(msg, msg.contains("可卖数量不足"));
		assertEquals(1000, m.holding("000001").sellable);

		Activity buy = Host.open(StockOrderTest.order(0, "000001"));
		Host.idle(1500);
		// 9000 × 12.00 = 108000, which is more than the 100000 cash, so the buy is refused and no
		// order is recorded.
		msg = submit(buy, "9000");
		assertTrue(msg, msg.contains("可用资金不足"));
		assertTrue(m.orders.isEmpty());
	}
}
