/*
 * Tests the rules the HK stock screens rest on. These are the price step table and the plus and
 * minus buttons, refusal of an off-table price or an odd lot, the date range limits of two query
 * screens, and the stop when the account has no HK holder. setUp resets the stub models and calls
 * HkStockTest.servers. Each test logs in itself, so accountWithoutHkHolderIsStopped can remove the
 * holder before the login reads the account.
 */
package com.gf.control.trade.hkstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.control.trade.TradeSession;
import com.gf.control.trade.hkstock.query.HkStockAssetInfoActivity;
import com.gf.control.trade.hkstock.query.list.HkStockDateFilterQueryListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockTradingDateListActivity;

import gf.king.app.R;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.HkTradeModel;
import stub.StubServers;
import stub.TradeModel;

/** The rules the HK jobs rest on: price steps, date ranges, the holder-account check, refusals. */
@RunWith(RobolectricTestRunner.class)
public class HkStockRulesTest {
	/**
	 * The HK stub model, kept so tests can count orders before and after a refusal.
	 */
	private HkTradeModel hk;

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		TradeModel.get().reset();
		hk = HkTradeModel.get();
		hk.reset();
		HkStockTest.servers();
	}

	/**
	 * Runs the session login; each test calls it only after it has finished adjusting the model.
	 */
	private void login() throws Exception {
		TradeSession.login();
	}

	/**
	 * Setting the price updates the step field with no idle in between, and the step's text is
	 * returned.
	 */
	private static String step(HkStockEntrustActivity a, String price) {
		a.priceEdit.setText(price);
		return a.priceStepEdit.getText().toString();
	}

	@Test
	public void priceStepsFollowTheTableAndOffGridOrdersAreRefused() throws Exception {
		login();
		Intent i = HkStockTest.intent(HkStockEntrustActivity.class, "mode", 0);
		i.putExtra("code", "00700");
		HkStockEntrustActivity a = (HkStockEntrustActivity) HkStockTest.open(i);
		// The boundaries are inclusive on the lower tier: 0.25 gives 0.001 but 0.251 gives 0.005,
		// 10 gives 0.010 but 10.02 gives 0.020, and 20 gives 0.020 but 20.05 gives 0.050.
		assertEquals("0.001", step(a, "0.25"));
		assertEquals("0.005", step(a, "0.251"));
		assertEquals("0.010", step(a, "10"));
		assertEquals("0.020", step(a, "10.02"));
		assertEquals("0.020", step(a, "20"));
		assertEquals("0.050", step(a, "20.05"));
		// From 20.05 with step 0.050, plus gives 20.100.
		a.findViewById(R.id.ibtn_add).performClick();
		assertEquals("20.100", a.priceEdit.getText().toString());
		// 20.100 is above 20, so the first minus subtracts 0.050 to reach 20.050. The second minus
		// also uses 0.050 and reaches 20.000.
		a.findViewById(R.id.ibtn_sub).performClick();
		a.findViewById(R.id.ibtn_sub).performClick();
		assertEquals("20.000", a.priceEdit.getText().toString());

		// The order count is taken now, to prove afterwards that neither refusal placed an order.
		int before = hk.orders.size();
		// 380.1 is refused as not matching the price table.
		a.priceEdit.setText("380.1");
		a.amountEdit.setText("100");
		a.findViewById(R.id.btn_submit).performClick();
		HkStockTest.clickPositive();
		assertEquals("系统信息:委托价格不符合价位表", ShadowToast.getTextOfLatestToast());
		// 380 passes the price check, but 150 is not a multiple of the 100-share lot.
		a.priceEdit.setText("380");
		a.amountEdit.setText("150");
		a.findViewById(R.id.btn_submit).performClick();
		HkStockTest.clickPositive();
		assertEquals("系统信息:委托数量须为每手100股的整数倍", ShadowToast.getTextOfLatestToast());
		// No order was added by either refusal.
		assertEquals(before, hk.orders.size());
	}

	/**
	 * Sets the dialog's begin and end pickers to dates counted back from today, then confirms.
	 * Calendar months are zero-based, as DatePicker.updateDate expects.
	 */
	private static void range(int beginDaysAgo, int endDaysAgo) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		Calendar b = Calendar.getInstance();
		b.add(Calendar.DATE, -beginDaysAgo);
		Calendar e = Calendar.getInstance();
		e.add(Calendar.DATE, -endDaysAgo);
		((DatePicker) d.findViewById(R.id.king_date_begin)).updateDate(b.get(Calendar.YEAR), b.get(Calendar.MONTH), b.get(Calendar.DATE));
		((DatePicker) d.findViewById(R.id.king_date_end)).updateDate(e.get(Calendar.YEAR), e.get(Calendar.MONTH), e.get(Calendar.DATE));
		// Confirming the dialog runs the query with the chosen range.
		HkStockTest.clickPositive();
	}

	private static int rows(Activity a) {
		return ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount();
	}

	@Test
	public void historyAllows31DaysAndCalendar100() throws Exception {
		login();
		Activity h = HkStockTest.open(HkStockTest.intent(HkStockDateFilterQueryListActivity.class, "mode", 0));
		// A 32-day span is refused with the 31-day message, and the list stays empty.
		range(32, 0);
		assertEquals("查询日期错误，有效间隔为31天！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(h));
		// tv_right brings the date dialog up again for the next range.
		h.findViewById(R.id.tv_right).performClick();
		range(31, 0);
		// Exactly 31 days is accepted, and the history returns one record.
		assertEquals(1, rows(h));

		Activity c = HkStockTest.open(HkStockTest.intent(HkStockTradingDateListActivity.class, null, 0));
		// The trading calendar allows up to 100 days, so 101 is refused.
		range(101, 0);
		assertEquals("查询日期错误，有效间隔为100天！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, rows(c));
		c.findViewById(R.id.tv_right).performClick();
		range(100, 0);
		// A 100-day span returns 101 rows, one for each day counting both ends.
		assertEquals(101, rows(c));
	}

	@Test
	public void accountWithoutHkHolderIsStopped() throws Exception {
		// Removes the "G" shareholder account before login, so the session has no HK holder.
		TradeModel.get().shareholders.remove(TradeModel.get().shareholder("G"));
		login();
		Activity a = HkStockTest.open(HkStockTest.intent(HkStockAssetInfoActivity.class, null, 0));
		// The asset screen shows an alert asking to enable HK trading, and the balance stays 0.00.
		assertEquals("请开通港股交易功能！", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
		assertEquals("0.00", ((TextView) a.findViewById(R.id.tv_enable_balance)).getText().toString());
	}
}
