package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.control.trade.repurchase.QuoterepurchaseContract;
import com.gf.control.trade.repurchase.RepurchaseNavigation;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class RepurchaseTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
		AppConfig.quoteList = null;
	}

	/** The repurchase menu loads the products of the server and then shows its menu. */
	@Test
	public void menuLoadsProducts() throws Exception {
		TradeSession.login();
		Intent i = new Intent(RuntimeEnvironment.getApplication(), RepurchaseNavigation.class);
		Bundle b = new Bundle();
		b.putInt("go", 120);
		i.putExtras(b);
		Activity nav = Host.open(i);
		Host.idle(1000);
		assertEquals(2, AppConfig.quoteList.length);
		assertEquals("205001", AppConfig.quoteList[0][2]);
		String texts = Host.texts(nav.getWindow().getDecorView());
		assertTrue(texts, texts.contains("提前购回"));
	}

	static Intent navigation() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), RepurchaseNavigation.class);
		Bundle b = new Bundle();
		b.putInt("go", 120);
		i.putExtras(b);
		return i;
	}

	/** Opens the repurchase menu, taps item pos and builds the screen it starts. */
	static Activity menu(int pos) throws Exception {
		Activity nav = Host.open(navigation());
		Host.idle(800);
		((ListView) nav.findViewById(R.id.list_content)).performItemClick(null, pos, pos);
		Activity next = Host.open(Host.waitForNext(2000));
		Host.idle(1000);
		return next;
	}

	static TradeList list(Activity a) {
		return (TradeList) a.findViewById(R.id.klistview);
	}

	/** Taps record r of a query list. */
	static void row(TradeList list, int r) {
		Bundle b = new Bundle();
		b.putInt("row", r);
		list.handleDragEvent(LayoutInfo.ofTagged(0, 257, b));
		Host.idle(300);
	}

	/** Taps the positive button of the dialog on screen and lets the reply arrive. */
	static String confirm() {
		android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		String msg = String.valueOf(shadowOf(d).getMessage());
		d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		return msg;
	}

	/** A running 7-day contract of the stub, entered on the day shifted by day from today. */
	static TradeModel.RepoContract contract(int day, double amount) throws Exception {
		TradeModel m = TradeModel.get();
		TradeModel.RepoContract c = m.buyRepo("205001", amount, false, TradeModel.shiftDate(day + 7));
		c.date = TradeModel.shiftDate(day);
		return c;
	}

	/** An order placed on the order screen shows in 报价回购撤单; cancelling it there returns the cash. */
	@Test
	public void orderThenCancelToday() throws Exception {
		TradeSession.login();
		Activity order = menu(0);
		((EditText) order.findViewById(R.id.edit_buybalance)).setText("20000");
		order.findViewById(R.id.btn_submit).performClick();
		assertTrue(confirm().contains("20000"));
		assertTrue(confirm().contains("合同号"));
		TradeModel m = TradeModel.get();
		assertEquals(80000, m.available(), 0.001);

		Activity cancel = menu(2);
		TradeList l = list(cancel);
		assertEquals("已报", l.getCellValue(10, 0));
		row(l, 0);
		assertTrue(confirm().contains("确定撤销此单吗"));
		assertTrue(confirm().contains("合同编号：" + m.repoContracts.get(0).no));
		assertEquals("1", m.repoContracts.get(0).status);
		assertEquals(100000, m.available(), 0.001);

		l = list(menu(3));
		assertEquals("已撤", l.getCellValue(10, 0));
	}

	/** A contract of an earlier day shows as unexpired; 提前购回 ends it and pays back amount and interest. */
	@Test
	public void unexpiredThenEarlyBuyBack() throws Exception {
		TradeSession.login();
		TradeModel m = TradeModel.get();
		TradeModel.RepoContract c = contract(-3, 10000);
		TradeList l = list(menu(4));
		assertEquals(c.no, l.getCellValue(1, 0));
		assertEquals(TradeModel.repoDue(c), l.getCellValue(10, 0));

		l = list(menu(1));
		row(l, 0);
		assertTrue(confirm().contains("确定提前购回此证券吗"));
		assertTrue(confirm().contains("合同编号：" + c.no));
		assertEquals("2", c.status);
		assertEquals(100000.82, m.available(), 0.001);
	}

	/** 展期变更 turns on the renewal of a contract until the date typed. */
	@Test
	public void renewalChange() throws Exception {
		TradeSession.login();
		TradeModel.RepoContract c = contract(-3, 10000);
		row(list(menu(8)), 0);
		Activity change = Host.open(Host.waitForNext(2000));
		assertEquals(c.no, ((TextView) change.findViewById(R.id.edit_serialno)).getText().toString());
		String end = TradeModel.shiftDate(60);
		((EditText) change.findViewById(R.id.edit_enddate)).setText(end);
		change.findViewById(R.id.btn_submit).performClick();
		assertTrue(confirm().contains("开通展期"));
		assertTrue(confirm().contains("合同号是" + c.no));
		assertTrue(c.renew);
		assertEquals(end, c.endDate);
	}

	/** 回购合约 shows the agreement text and signs it; the cancel screen (mode 1) cancels it again. */
	@Test
	public void agreementSignAndCancel() throws Exception {
		TradeSession.login();
		TradeModel m = TradeModel.get();
		m.repoAgreements.clear();
		Activity nav = Host.open(navigation());
		Host.idle(800);
		((ListView) nav.findViewById(R.id.list_content)).performItemClick(null, 9, 9);
		ActivityController<QuoterepurchaseContract> c = Robolectric.buildActivity(QuoterepurchaseContract.class,
				Host.waitForNext(2000)).setup();
		Activity sign = c.get();
		String account = ((EditText) sign.findViewById(R.id.edit_account)).getText().toString();
		sign.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		c.pause();
		Intent text = Host.waitForNext(2000);
		Activity confirm = Host.open(text);
		assertTrue(((TextView) confirm.findViewById(R.id.text_contract)).getText().toString().contains(account));
		confirm.findViewById(R.id.button_submit).performClick();
		shadowOf(sign).receiveResult(text, shadowOf(confirm).getResultCode(), null);
		c.resume();
		Host.idle(1000);
		assertTrue(confirm().contains("流水号"));
		assertTrue(m.repoAgreements.contains(account));

		Intent i = new Intent(RuntimeEnvironment.getApplication(), QuoterepurchaseContract.class);
		i.putExtra("mode_id", 1);
		Activity cancel = Host.open(i);
		cancel.findViewById(R.id.btn_submit).performClick();
		assertTrue(confirm().contains(account));
		Host.idle(500);
		assertFalse(m.repoAgreements.contains(account));
	}

	/** History by dates, entrust confirmations, pledge detail and the product list read the contracts. */
	@Test
	public void readOnlyQueries() throws Exception {
		TradeSession.login();
		TradeModel.RepoContract c = contract(-3, 10000);
		Activity history = menu(5);
		confirm(); // the date range dialog: the last seven days
		TradeList l = list(history);
		assertEquals(c.no, l.getCellValue(0, 0));

		l = list(menu(6));
		assertEquals(c.no, l.getCellValue(1, 0));
		assertEquals("委托成功", l.getCellValue(7, 0));

		l = list(menu(7));
		assertEquals("10000.00", l.getCellValue(4, 0));
		assertEquals("100", l.getCellValue(6, 0));

		Activity order = menu(0);
		order.findViewById(R.id.btn_quotecode).performClick();
		l = list(Host.open(Host.waitForNext(2000)));
		Host.idle(1000);
		assertEquals("205028", l.getCellValue(0, 1));
	}

	/** The server refuses an early buy-back of today's order and a renewal ending before the due day. */
	@Test
	public void refusedBuyBackAndRenewal() throws Exception {
		TradeSession.login();
		TradeModel.RepoContract today = contract(0, 10000);
		row(list(menu(4)), 0);
		confirm();
		assertEquals("系统信息:当日委托不能提前购回，请撤单", ShadowToast.getTextOfLatestToast());
		assertEquals("0", today.status);

		TradeModel.RepoContract c = contract(-3, 10000);
		row(list(menu(8)), 0);
		Activity change = Host.open(Host.waitForNext(2000));
		((EditText) change.findViewById(R.id.edit_enddate)).setText(TradeModel.today());
		change.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("系统信息:展期日期须晚于到期日"));
		assertFalse(c.renew);
	}
}
