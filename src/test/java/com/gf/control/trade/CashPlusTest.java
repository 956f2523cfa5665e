/*
 * Tests the cash-plus screens against the stub cash-plus server and trade model. menu() opens the
 * finance home page and calls its JavaScript bridge the way the page would, which starts the
 * cash-plus menu. item() taps a menu row and opens the screen it launches, and tab, submit and
 * confirm then drive that screen. Assertions read the server's registrations and the account's
 * cash, and setUp resets both models, clears the trade router state, logs in and resets toasts
 * before each test.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.gf.control.trade.xjb.XJBOrderQuery;
import com.gf.control.trade.xjb.xjb_redemption;
import com.gf.control.trade.xjb.xjb_regesite;
import com.gf.control.webview.JavaScriptBridge;
import com.gf.control.webview.FinanceSuperMarketHome;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.CashPlusServer;
import stub.StubServers;
import stub.TradeModel;

/** Cash-plus (现金增利): its menu opens from the 金融超市 page's 现金增利 button (the page calls the bridge). */
@RunWith(RobolectricTestRunner.class)
public class CashPlusTest {
	/**
	 * These are the instances the stub servers read, so tests seed them directly with register and
	 * withdraw and check them after each action.
	 */
	final CashPlusServer.Model x = CashPlusServer.Model.get();
	final TradeModel m = TradeModel.get();

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		m.reset();
		x.reset();
		TradeRouter.resetTradeState();
		TradeSession.login();
		ShadowToast.reset();
	}

	static Activity menu() throws Exception {
		Activity hall = Host.open(new Intent(RuntimeEnvironment.getApplication(), FinanceSuperMarketHome.class));
		WebView web = (WebView) hall.findViewById(R.id.webkitWebView1);
		((JavaScriptBridge) shadowOf(web).getJavascriptInterface("JavaScriptBridge")).revealController("finance", "现金增利");
		// The bridge call starts the menu's intent, which waitForNext collects and Host.open
		// launches.
		return Host.open(Host.waitForNext(1000));
	}

	/** Taps a row of the cash-plus menu and returns the screen it opens. */
	static Activity item(Activity menu, int position) throws Exception {
		shadowOf((ListView) menu.findViewById(R.id.list_content)).performItemClick(position);
		return next();
	}

	/**
	 * Waits up to 1000 ms for the next intent, opens it, then idles 1000 ms so the screen's query
	 * has answered before lists are read.
	 */
	static Activity next() throws Exception {
		Activity a = Host.open(Host.waitForNext(1000));
		Host.idle(1000);
		return a;
	}

	/**
	 * Sends an ACTION_UP at the centre of slice i of n equal slices of the tab bar's width, at y =
	 * 5. For example, i = 0 and n = 3 on a 300 px bar gives x = 50.
	 */
	static void tab(Activity a, int i, int n) {
		iTab tabs = (iTab) a.findViewById(R.id.Tabs);
		tabs.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, tabs.getWidth() * (i + 0.5f) / n, 5, 0));
		Host.idle(300);
	}

	/**
	 * A dialog must already be showing; otherwise getLatestAlertDialog returns null and the click
	 * throws.
	 */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
	}

	/**
	 * Only fills the field and presses submit; any confirmation dialog is left for confirm().
	 */
	static void submit(Activity a, int input, String text) {
		((EditText) a.findViewById(input)).setText(text);
		a.findViewById(R.id.submit).performClick();
	}

	static TradeList list(Activity a) {
		return (TradeList) a.findViewById(R.id.klistview);
	}

	/** 产品登记 sweeps the cash above the trigger amount in; 已登记产品 lists it; 修改 changes the amount. */
	@Test
	public void registerListAndModify() throws Exception {
		Activity menu = menu();
		xjb_regesite reg = (xjb_regesite) item(menu, 0);
		submit(reg, R.id.cfedinput, "20000");
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功,流水序号:"));
		// A trigger of 20000 sweeps the rest of the cash in: 100000 − 20000 = 80000 shares,
		// leaving 20000 in cash.
		assertEquals(80000, x.registrations.get("980001").shares, 0.001);
		assertEquals(20000, m.cash, 0.001);

		XJBOrderQuery q = (XJBOrderQuery) item(menu, 1);
		assertEquals("增利货币A", list(q).getCellValue(0, 0));
		assertEquals("20000.00", list(q).getCellValue(1, 0));
		assertEquals("正常", list(q).getCellValue(2, 0));
		tab(q, 0, 3); // 修改
		xjb_regesite mod = (xjb_regesite) next();
		assertEquals("20000.00", ((EditText) mod.findViewById(R.id.cfedinput)).getText().toString());
		submit(mod, R.id.cfedinput, "15000");
		confirm();
		// Lowering the trigger to 15000 sweeps another 5000: 80000 + 5000 = 85000 shares.
		assertEquals(15000, x.registrations.get("980001").trigger, 0.001);
		assertEquals(85000, x.registrations.get("980001").shares, 0.001);
	}

	/** 产品注销 pays the product's shares back into the account. */
	@Test
	public void deregister() throws Exception {
		x.register(m, "98", "980002", "0", "40000");
		// Menu row 5 lists the registered products for deregistration; the seeded 980002 must be
		// its first row.
		XJBOrderQuery q = (XJBOrderQuery) item(menu(), 5);
		assertEquals("增利货币B", list(q).getCellValue(0, 0));
		tab(q, 0, 1); // 注销
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("流水序号:"));
		assertTrue(x.registrations.isEmpty());
		assertEquals(100000, m.cash, 0.001);
	}

	/** 手工取现 shows the shares the server reports and withdraws part of them into cash. */
	@Test
	public void manualWithdrawal() throws Exception {
		x.register(m, "98", "980001", "0", "50000");
		XJBOrderQuery q = (XJBOrderQuery) item(menu(), 3);
		tab(q, 0, 1); // 取现
		xjb_redemption r = (xjb_redemption) next();
		// register took 50000 from cash, leaving 50000; withdrawing 30000 leaves 20000 shares and
		// 50000 + 30000 = 80000 cash.
		assertEquals("50000", ((EditText) r.findViewById(R.id.CanRdemptionedPortionInput)).getText().toString());
		submit(r, R.id.RdemptionedPortionInput, "30000");
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("提交成功,流水序号:"));
		assertEquals(20000, x.registrations.get("980001").shares, 0.001);
		assertEquals(80000, m.cash, 0.001);
	}

	/** 手工取现撤单 lists the withdrawals; cancelling one takes its cash back into the product. */
	@Test
	public void withdrawalOrdersAndCancel() throws Exception {
		x.register(m, "98", "980001", "0", "50000");
		x.withdraw(m, "98", "980001", "10000");
		XJBOrderQuery q = (XJBOrderQuery) item(menu(), 4);
		assertEquals("980001", list(q).getCellValue(1, 0));
		assertEquals("已报", list(q).getCellValue(3, 0));
		Bundle row = new Bundle();
		row.putInt("row", 0);
		// Tag 257 with "row" 0 acts as a tap on the first order, which raises the cancel dialog.
		list(q).handleDragEvent(LayoutInfo.ofTagged(0, 257, row));
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("撤单成功"));
		assertEquals("已撤", list(q).getCellValue(3, 0));
		assertEquals(50000, x.registrations.get("980001").shares, 0.001);
		// Cancelling puts the 10000 back: 40000 + 10000 = 50000 shares and 60000 − 10000 = 50000
		// cash.
		assertEquals(50000, m.cash, 0.001);
	}

	/** A withdrawal above the shares reported is refused on screen; a second registration by the server. */
	@Test
	public void refusals() throws Exception {
		// Registers 980001 with 0 shares, so a withdrawal of even 1 exceeds what the server
		// reports.
		x.register(m, "98", "980001", "1", "0");
		Activity menu = menu();
		XJBOrderQuery q = (XJBOrderQuery) item(menu, 3);
		tab(q, 0, 1);
		xjb_redemption r = (xjb_redemption) next();
		// The dialog record is cleared first, so the null check proves the refusal raised no
		// confirmation dialog.
		ShadowAlertDialog.reset();
		submit(r, R.id.RdemptionedPortionInput, "1");
		assertEquals("取现份额不能大于可赎份额", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		xjb_regesite reg = (xjb_regesite) item(menu, 0);
		// The screen accepts the second registration of 980001; the server then refuses it and the
		// refusal arrives as a toast.
		submit(reg, R.id.cfedinput, "0");
		confirm();
		assertEquals("系统信息:该产品已登记：980001", ShadowToast.getTextOfLatestToast());
	}
}
