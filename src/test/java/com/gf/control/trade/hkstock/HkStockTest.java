/*
 * Drives the Hong Kong connect trading screens under Robolectric against stub servers and the
 * HkTradeModel and TradeModel stubs. Each test checks both what a screen shows and what the stub
 * model holds afterwards. Before every test, setUp starts the stubs, resets both models, registers
 * server addresses and logs in, so all tests begin from the same holdings and cash. Tests launch
 * screens with intent and open, read their text with texts, and accept confirm dialogs with
 * clickPositive. Many expected values are computed from the model's own stock prices rather than
 * written out.
 */
package com.gf.control.trade.hkstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.control.trade.TradeSession;
import com.gf.control.trade.hkstock.query.HkStockAssetInfoActivity;
import com.gf.control.trade.hkstock.query.HkStockDegreeInfoActivity;
import com.gf.control.trade.hkstock.query.list.HkStockCommonQueryListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockDateFilterQueryListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockEntrustListActivity;
import com.gf.control.trade.hkstock.query.list.HkStockTradingDateListActivity;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.HkTradeModel;
import stub.StubServers;
import stub.TradeModel;

/** The HK-connect jobs, each started from the trade login as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class HkStockTest {
	/**
	 * Stub Hong Kong model, reset in setUp; tests read its stock prices and holdings and place
	 * orders on it directly.
	 */
	private HkTradeModel hk;

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		// TradeModel is reset too, because the cancel test reads its frozen total.
		TradeModel.get().reset();
		hk = HkTradeModel.get();
		hk.reset();
		// The stub addresses are registered before the login below is attempted.
		servers();
		TradeSession.login();
	}

	/** The quote and system addresses that the system login's server table registers at the start. */
	static void servers() {
		// Only fills an empty entry, so running this in every setUp never overwrites an address
		// already stored.
		if (com.gf.common.AppConfig.getValue(0) == null) {
			com.gf.common.AppConfig.setValue(0, 0, StubServers.HOST, String.valueOf(StubServers.QUOTE_PORT), "", "");
		}
		if (com.gf.common.AppConfig.getValue(1) == null) {
			// Both calls pass 0 first and differ in the second argument, matching the index that
			// each getValue check reads.
			com.gf.common.AppConfig.setValue(0, 1, StubServers.HOST, String.valueOf(StubServers.SYSTEM_PORT), "", "");
		}
	}

	/**
	 * Builds an explicit intent for class c. A non-null key adds one int extra, so intent(X,
	 * "mode", 1) carries mode 1. A null key adds nothing and mode is ignored.
	 */
	static Intent intent(Class<?> c, String key, int mode) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		if (key != null) {
			Bundle b = new Bundle();
			b.putInt(key, mode);
			i.putExtras(b);
		}
		return i;
	}

	static Activity open(Intent i) throws Exception {
		Activity a = Host.open(i);
		// Idles before returning, so callers read the screen only after that pause.
		Host.idle(1200);
		return a;
	}

	static String texts(Activity a) {
		// Collects the text of the whole window, so asserts can search across every view at once.
		return Host.texts(a.getWindow().getDecorView());
	}

	static void clickPositive() {
		// getLatestAlertDialog returns null when no dialog was shown, so this must follow an
		// action that raises one.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1200);
	}

	@Test
	public void menuOpensScreensAndLeaves() throws Exception {
		// A null key starts the navigation screen with no extras.
		Activity nav = open(intent(HkStockNavigation.class, null, 0));
		assertTrue(texts(nav).contains("卖出") && texts(nav).contains("持仓查询") && texts(nav).contains("退出交易"));
		ListView trade = (ListView) nav.findViewById(R.id.list_content);
		// Position 1 of the trade list is the sell entry, which must start the entrust screen in
		// mode 1.
		trade.performItemClick(trade.getChildAt(1), 1, 1);
		Intent sell = Host.waitForNext(1000);
		assertEquals(HkStockEntrustActivity.class.getName(), sell.getComponent().getClassName());
		assertEquals(1, sell.getIntExtra("mode", -1));

		// The second list holds the exit item; after it, StockRecord.loaded must be false and
		// another screen must be started.
		ListView exit = (ListView) nav.findViewById(R.id.list_content2);
		exit.performItemClick(exit.getChildAt(0), 0, 0);
		assertTrue(!com.gf.model.config.StockRecord.loaded);
		assertNotNull(Host.waitForNext(1000));
	}

	@Test
	public void buyOrderWithQuoteMaxAndCny() throws Exception {
		// Mode 0 is buy, and the code extra makes the screen load 00700's quote at once.
		Intent i = intent(HkStockEntrustActivity.class, "mode", 0);
		i.putExtra("code", "00700");
		HkStockEntrustActivity a = (HkStockEntrustActivity) open(i);
		HkTradeModel.Stock s = hk.stock("00700");
		assertEquals(s.name, a.stockNameText.getText().toString());
		// The price shows to three places and only the first four characters of the price step are
		// compared.
		assertEquals(String.format("%.3f", s.price), a.priceEdit.getText().toString());
		assertEquals("0.20", a.priceStepEdit.getText().toString().substring(0, 4));
		long max = hk.maxBuy("00700", s.price);
		assertEquals(String.valueOf(max), a.maxEdit.getText().toString());
		// The CNY price is price × 0.871 to two places; a price of 400.000 would show 348.40.
		assertEquals(String.format("%.2f", s.price * 0.871), a.cnyPriceEdit.getText().toString());

		a.amountEdit.setText("100");
		a.findViewById(R.id.btn_submit).performClick();
		// The confirm message must name the stock before it is accepted.
		assertTrue(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("00700"));
		clickPositive();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("买入委托提交成功"));
		// After the accepted buy, the model's 00700 holding is exactly the 100 entered.
		assertEquals(100, hk.holdings.get("00700").quantity);
	}

	@Test
	public void sellPicksHeldStock() throws Exception {
		// Built through an ActivityController rather than open, so the test can pause and resume
		// it around the picker result.
		ActivityController<HkStockEntrustActivity> c = Robolectric.buildActivity(HkStockEntrustActivity.class,
				intent(HkStockEntrustActivity.class, "mode", 1)).setup();
		HkStockEntrustActivity a = c.get();
		Host.idle(1000);
		a.findViewById(R.id.btn_position).performClick();
		// Paused while the picker runs and resumed after receiveResult, the order in which Android
		// delivers a result.
		c.pause();
		Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
		// The position picker is started in mode 3.
		assertEquals(3, pick.getIntExtra("mode", -1));
		Activity list = open(pick);
		ListView lv = (ListView) list.findViewById(R.id.listView);
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		assertTrue(list.isFinishing());
		// The picker's result code and intent are handed back to the entrust screen by hand.
		shadowOf(a).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		c.resume();
		Host.idle(1500);
		assertEquals("00005", a.codeEdit.getText().toString());
		// 00005 is the first held row; its 800 shares become the sell maximum.
		assertEquals("800", a.maxEdit.getText().toString());

		a.amountEdit.setText("400");
		a.priceEdit.setText(String.format("%.3f", hk.stock("00005").price));
		a.findViewById(R.id.btn_submit).performClick();
		clickPositive();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("卖出委托提交成功"));
		// 800 held minus 400 sold leaves 400.
		assertEquals(400, hk.holdings.get("00005").quantity);
	}

	@Test
	public void holdingsOrdersDealsWithDetails() throws Exception {
		// Sellable is set to 500, unlike the 800 held, so the column check can tell the two apart.
		hk.holdings.get("00005").sellable = 500;
		Activity holdings = open(intent(HkStockCommonQueryListActivity.class, "mode", 0));
		assertTrue(texts(holdings).contains(hk.stock("00005").name));
		ListView lv = (ListView) holdings.findViewById(R.id.listView);
		// 证券名称, 证券市值, 可用余额 (the sellable amount), 成本价
		assertEquals("500", Host.texts(lv.getChildAt(0)).split("\n")[2]);
		lv.performItemClick(lv.getChildAt(0), 0, 0);
		Intent detail = Host.waitForNext(1000);
		Activity d = open(detail);
		assertTrue(texts(d).contains("持仓明细"));
		// The detail screen shows the full 800 held.
		assertTrue(texts(d).contains("800"));

		// The first order is at the on-grid market price and the second at 300.0, giving two
		// orders but only one deal.
		hk.place("00700", "1", "HKN", "0", 100, HkTradeModel.onGrid(hk.stock("00700").price));
		hk.place("00700", "1", "HKN", "0", 200, 300.0);
		Activity orders = open(intent(HkStockCommonQueryListActivity.class, "mode", 1));
		assertEquals(2, ((ListView) orders.findViewById(R.id.listView)).getAdapter().getCount());
		Activity deals = open(intent(HkStockCommonQueryListActivity.class, "mode", 2));
		ListView dl = (ListView) deals.findViewById(R.id.listView);
		assertEquals(1, dl.getAdapter().getCount());
		dl.performItemClick(dl.getChildAt(0), 0, 0);
		assertTrue(texts(open(Host.waitForNext(1000))).contains("成交明细"));
	}

	@Test
	public void cancelTodaysOrder() throws Exception {
		HkTradeModel.Order o = hk.place("00700", "1", "HKN", "0", 200, 300.0);
		double frozen = TradeModel.get().frozen;
		Activity a = open(intent(HkStockEntrustListActivity.class, null, 0));
		ListView lv = (ListView) a.findViewById(R.id.listView);
		assertEquals(1, lv.getAdapter().getCount());
		lv.getChildAt(0).findViewById(R.id.btn_cancel).performClick();
		clickPositive();
		assertEquals("6", o.status);
		// Cancelling releases amount × 300.0 × 0.871 from frozen; for 200 shares that is 52260.00,
		// checked to within 0.01.
		assertEquals(frozen - o.amount * 300.0 * 0.871, TradeModel.get().frozen, 0.01);
		// The success text is accepted either on the screen or in the latest dialog.
		assertTrue(texts(a).contains("撤单成功") || String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("撤单成功"));
	}

	@Test
	public void historyAndTradingCalendar() throws Exception {
		// Each of these screens raises a dialog before listing, and clickPositive accepts it.
		Activity orders = open(intent(HkStockDateFilterQueryListActivity.class, "mode", 0));
		clickPositive();
		assertTrue(texts(orders).contains(hk.stock("00005").name));
		Activity deals = open(intent(HkStockDateFilterQueryListActivity.class, "mode", 1));
		clickPositive();
		assertEquals(1, ((ListView) deals.findViewById(R.id.listView)).getAdapter().getCount());

		Activity cal = open(intent(HkStockTradingDateListActivity.class, null, 0));
		clickPositive();
		int rows = ((ListView) cal.findViewById(R.id.listView)).getAdapter().getCount();
		// At least 28 calendar rows, with at least one marked 是.
		assertTrue(rows >= 28);
		assertTrue(texts(cal).contains("是"));
	}

	@Test
	public void fundsRateAndQuota() throws Exception {
		Activity a = open(intent(HkStockAssetInfoActivity.class, null, 0));
		assertEquals("100000.00", ((TextView) a.findViewById(R.id.tv_enable_balance)).getText().toString());
		// Market value is the 800 shares of 00005 × price × 0.862, formatted to two places.
		double value = 800 * hk.stock("00005").price * 0.862;
		assertEquals(String.format("%.2f", value), ((TextView) a.findViewById(R.id.tv_market_value)).getText().toString());
		a.findViewById(R.id.tv_right).performClick();
		Intent next = Host.waitForNext(1000);
		assertEquals(HkStockDegreeInfoActivity.class.getName(), next.getComponent().getClassName());
		Activity d = open(next);
		String t = texts(d);
		// Both rates and the quota text must show; t is the failure message, so the screen text is
		// printed when this fails.
		assertTrue(t, t.contains("0.87100") && t.contains("0.85300") && t.contains("额度可用"));
	}
}
