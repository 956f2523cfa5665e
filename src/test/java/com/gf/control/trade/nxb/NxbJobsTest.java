/*
 * Exercises the nxb fund screens under Robolectric against stub servers and the NxbModel and
 * TradeModel stubs. The screens cover subscription, redemption, split, share generation, one- and
 * two-way conversion, and the queries with their revoke paths. setUp resets both models and the
 * router state, loads the server table, fills missing addresses and logs in. By the assertions,
 * every test starts from 100000 cash, 100000 shares of 161022 and 20000 of each child. Screens are
 * reached through NxbNavigation.onMenuSelected by item number, filled, submitted and confirmed,
 * then checked by screen text, toasts and model shares. Share fields take thousands, so an entry
 * of 5 moves 5000 shares.
 */
package com.gf.control.trade.nxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.TradeSession;
import com.gf.views.coustomviews.TradeList;

import gf.king.app.Host;
import gf.king.app.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.NxbModel;
import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class NxbJobsTest {
	@Before
	public void setUp() throws Exception {
		StubServers.start();
		TradeModel.get().reset();
		NxbModel.get().reset();
		// Clears trade state left in TradeRouter by an earlier test before the menu is used again.
		TradeRouter.resetTradeState();
		// The server table is loaded first, so the defaults below only fill entries still empty
		// after it.
		TradeSession.serverTable();
		if (AppConfig.getValue(0) == null) {
			AppConfig.setValue(0, 0, StubServers.HOST, String.valueOf(StubServers.QUOTE_PORT), "", "");
		}
		if (AppConfig.getValue(1) == null) {
			AppConfig.setValue(0, 1, StubServers.HOST, String.valueOf(StubServers.SYSTEM_PORT), "", "");
		}
		TradeSession.login();
	}

	/** The nxb menu opens an item's screen, which first loads the fund tables (7413, 7489). */
	private static Activity open(int item) throws ClassNotFoundException {
		NxbNavigation nav = (NxbNavigation) Host.open(new Intent(RuntimeEnvironment.getApplication(), NxbNavigation.class));
		nav.onMenuSelected(item);
		// Fails here if the menu item did not start a screen within the wait.
		Intent next = Host.waitForNext(1000);
		assertNotNull(next);
		Activity a = Host.open(next);
		// Idles 2000 so the fund table loads have finished before callers read any field.
		Host.idle(2000);
		return a;
	}

	private static void confirm() {
		// Accepts the latest dialog, then idles so the request it sends can be answered.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle(1500);
	}

	private static String dialogText() {
		// Collects the text of the latest dialog's whole window, message included.
		return Host.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView());
	}

	/** 母份额申购: the loader fills the parent list, 255 the detail; subscribing takes cash, the application stays open. */
	@Test
	public void parentSubscription() throws Exception {
		// Menu item 2 is the parent subscription screen.
		Activity sg = open(2);
		assertTrue(sg instanceof Nxb_KFundSGHandler);
		// After loading, 161022 is at index 2 of the parent table and 150153 in the second column
		// of row 2 of the other table.
		assertEquals("161022", AppConfig.motherFunds[2][0]);
		assertEquals("150153", AppConfig.otherFunds[2][1]);
		assertEquals("创业板母基金", ((EditText) sg.findViewById(R.id.edit_fund_name)).getText().toString());
		((EditText) sg.findViewById(R.id.edit_buyBmoney)).setText("10250");
		// 10250 was entered as the amount before this submit.
		sg.findViewById(R.id.btn_submit).performClick();
		confirm();
		// The subscription is the model's second record, reported (已报) but not dealt.
		assertEquals("已报", NxbModel.get().records.get(1).status);
		// Cash drops by the full 10250 at once: 100000 − 10250 = 89750.
		assertEquals(100000 - 10250, TradeModel.get().cash, 0.001);
	}

	/** An amount over 50 000 is asked again; after 取消 there, a new subscription is asked again, not sent as confirmed. */
	@Test
	public void largeSubscriptionAskedAgain() throws Exception {
		Activity sg = open(2);
		((EditText) sg.findViewById(R.id.edit_buyBmoney)).setText("60000");
		// 60000 is above the 50000 that brings a second prompt.
		sg.findViewById(R.id.btn_submit).performClick();
		confirm();
		// Cancels the second prompt; the next submit must ask again rather than reuse the earlier
		// consent.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		sg.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(dialogText().contains("超过50000"));
		// Nothing was sent, so cash stays at 100000.
		assertEquals(100000, TradeModel.get().cash, 0.001);
	}

	/** A fund whose company account is not opened: 6867 on subscription, 400077 on redemption. */
	@Test
	public void accountNotOpened() throws Exception {
		Activity sg = open(2);
		((Spinner) sg.findViewById(R.id.edit_fundcode)).setSelection(1);
		// Spinner position 1 selects a fund with no company account.
		Host.idle(1500);
		((EditText) sg.findViewById(R.id.edit_buyBmoney)).setText("1000");
		sg.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(dialogText().contains("是否开户"));
		// The account prompt comes instead of a subscription, so cash is unchanged.
		assertEquals(100000, TradeModel.get().cash, 0.001);

		// Menu item 3 is redemption; it meets the same account prompt for that fund.
		Activity sh = open(3);
		((Spinner) sh.findViewById(R.id.edit_fundcode)).setSelection(1);
		Host.idle(1500);
		((EditText) sh.findViewById(R.id.edit_fund_ransom)).setText("100");
		sh.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(dialogText().contains("是否开户"));
	}

	/** 母份额赎回: shares go; the application stays open, so no cash comes yet. */
	@Test
	public void parentRedemption() throws Exception {
		Activity sh = open(3);
		assertTrue(sh instanceof Nxb_KFundRansomHandler);
		assertTrue(Host.texts((View) sh.findViewById(R.id.edit_avmoney).getParent()).startsWith("可用资金："));
		// Redeemable shares show as the 100000 held of 161022.
		assertEquals("100000", ((EditText) sh.findViewById(R.id.edit_av_ransom)).getText().toString());
		((EditText) sh.findViewById(R.id.edit_fund_ransom)).setText("1000");
		sh.findViewById(R.id.btn_submit).performClick();
		confirm();
		// 100000 − 1000 redeemed = 99000, while cash stays at 100000 because the application is
		// still open.
		assertEquals(99000L, NxbModel.get().shares("161022"));
		assertEquals("已报", NxbModel.get().records.get(1).status);
		assertEquals(100000, TradeModel.get().cash, 0.001);
	}

	/** 分拆 (input in thousands): parent shares become half up and half down. */
	@Test
	public void split() throws Exception {
		Activity s = open(18);
		assertTrue(s instanceof Nxb_ShareSplit);
		((EditText) s.findViewById(R.id.txt_split_amount)).setText("1");
		// An entry of 1 is 1000 parent shares, split 500 to each child, so each child goes from
		// 20000 to 20500.
		s.findViewById(R.id.btn_split).performClick();
		confirm();
		assertEquals(99000L, NxbModel.get().shares("161022"));
		assertEquals(20500L, NxbModel.get().shares("150152"));
		assertEquals(20500L, NxbModel.get().shares("150153"));
	}

	/** 持仓查询 through the formula dialog: each fund's shares show in the list. */
	@Test
	public void holdingsQuery() throws Exception {
		NxbNavigation nav = (NxbNavigation) Host.open(new Intent(RuntimeEnvironment.getApplication(), NxbNavigation.class));
		// Item 11 raises a formula dialog first; confirming it starts the query with calculate_way
		// "0".
		nav.onMenuSelected(11);
		confirm();
		Intent next = Host.waitForNext(1000);
		assertEquals("0", next.getStringExtra("calculate_way"));
		Activity q = Host.open(next);
		Host.idle(2000);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		// getCellValue takes column then row: code, name and shares of the first fund.
		assertEquals("161022", list.getCellValue(0, 0));
		assertEquals("创业板母基金", list.getCellValue(1, 0));
		assertEquals("100000", list.getCellValue(2, 0));
	}

	/** Opens the first row's detail and revokes it there; the server's answer shows. */
	private static void revokeFirstRow(Activity q, TradeList list) throws ClassNotFoundException {
		// Marks row 0 as selected; onResult(5) on the list then starts its detail screen.
		list.selectedRow2 = 0;
		((Nxb_query) q).onResult(5, null);
		// onResult(362) on the detail raises the revoke prompt that confirm accepts.
		Activity info = Host.open(Host.waitForNext(1000));
		((Nxb_FundationInfomation) info).onResult(362, null);
		confirm();
		assertTrue(dialogText().contains("撤单成功"));
	}

	/** 委托撤单 lists a waiting conversion; its detail revokes it and the shares come back. */
	@Test
	public void conversionQueryAndRevoke() throws Exception {
		// The conversion takes 5000 parent shares before any screen opens: 100000 → 95000.
		NxbModel.get().convert("161022", "150152", 1.2, 5000, "1");
		assertEquals(95000L, NxbModel.get().shares("161022"));
		Activity q = open(7);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		// Column 1 holds the child code and column 7 the status.
		assertEquals("150152", list.getCellValue(1, 0));
		assertEquals("已报", list.getCellValue(7, 0));
		revokeFirstRow(q, list);
		// Revoking returns the 5000 shares, back to 100000.
		assertEquals(100000L, NxbModel.get().shares("161022"));
	}

	/** 申赎撤单 lists an open subscription; its detail revokes it (160), the cash comes back and the list, shown again, is empty. */
	@Test
	public void applicationRevoke() throws Exception {
		// Opens a subscription of 1025, which the queries show as 1000 shares.
		NxbModel.Record s = NxbModel.get().subscribe("161022", 1025);
		NxbNavigation nav = (NxbNavigation) Host.open(new Intent(RuntimeEnvironment.getApplication(), NxbNavigation.class));
		nav.onMenuSelected(13);
		// Kept as a controller so the list can be stopped and restarted at the end.
		ActivityController<Nxb_query> c = Robolectric.buildActivity(Nxb_query.class, Host.waitForNext(1000)).setup();
		Host.idle(2000);
		TradeList list = (TradeList) c.get().findViewById(R.id.klistview);
		// The column is found by its title, so the check does not depend on column order.
		int no = Arrays.asList(list.titles).indexOf("流水号");
		assertEquals(s.no, list.getCellValue(no, 0));
		revokeFirstRow(c.get(), list);
		assertEquals("已撤单", s.status);
		assertEquals(100000, TradeModel.get().cash, 0.001);
		// 确定 closes the detail; back on the list, it asks again and the revoked row is gone
		confirm();
		// Stopping and restarting makes the list query again; an empty cell in row 0 means no rows
		// remain.
		c.pause().stop().restart().start().resume();
		Host.idle(1500);
		assertEquals("", list.getCellValue(no, 0));
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** 单向申报: the five-level picker (7499) fills the ratio; a 母转子 order inside the book fills at once. */
	@Test
	public void singleConversionWithPicker() throws Exception {
		NxbNavigation nav = (NxbNavigation) Host.open(new Intent(RuntimeEnvironment.getApplication(), NxbNavigation.class));
		// Item 5 is the one-way conversion screen.
		nav.onMenuSelected(5);
		ActivityController<Nxb_danxiangWT> c = Robolectric.buildActivity(Nxb_danxiangWT.class, Host.waitForNext(1000)).setup();
		Nxb_danxiangWT d = c.get();
		Host.idle(2000);
		// 100.000 thousand is the 100000 parent shares.
		assertEquals("100.000", text(d, R.id.max));
		d.findViewById(R.id.wudang).performClick();
		c.pause();
		// The five-level picker is started for a result.
		Intent pick = shadowOf(d).getNextStartedActivityForResult().intent;
		Activity w = Host.open(pick);
		Host.idle(1500);
		// The first sell level shows 1.051; clicking it returns that price.
		assertEquals("1.051", text(w, R.id.sale_price1));
		w.findViewById(R.id.sale1).performClick();
		// The picker's result is handed back by hand before resuming.
		shadowOf(d).receiveResult(pick, shadowOf(w).getResultCode(), shadowOf(w).getResultIntent());
		c.resume();
		Host.idle(1500);
		assertEquals("1.051", text(d, R.id.price));
		d.amountEdit.setText("10");
		d.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(dialogText().contains("申报成功"));
		// 10 thousand moves 10000 shares: parent 100000 → 90000 and 150152 20000 → 30000.
		assertEquals(90000L, NxbModel.get().shares("161022"));
		assertEquals(30000L, NxbModel.get().shares("150152"));
	}

	/** 双向申报: 7484 fills ratios and amounts; both children are bought from the parent. */
	@Test
	public void twoWayConversion() throws Exception {
		Activity s = open(6);
		assertTrue(s instanceof Nxb_shuangxiangWT);
		assertEquals("100.000", text(s, R.id.up_max));
		assertEquals("1.051", text(s, R.id.up_price));
		assertEquals("0.951", text(s, R.id.down_price));
		((EditText) s.findViewById(R.id.up_amount)).setText("10");
		// Typing the up amount copies it into the down amount.
		assertEquals("10", text(s, R.id.down_amount));
		s.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("生成日双向申报成功"));
		// 10 thousand on each side takes 20000 from the parent (80000) and adds 10000 to each
		// child (30000).
		assertEquals(80000L, NxbModel.get().shares("161022"));
		assertEquals(30000L, NxbModel.get().shares("150152"));
		assertEquals(30000L, NxbModel.get().shares("150153"));
	}

	/** 份额生成: 255 shows the parent shares (thousands); generating moves them into the chosen child. */
	@Test
	public void generateOneChild() throws Exception {
		Activity x = open(4);
		assertTrue(x instanceof Nxb_xcr);
		// The label's parent view reads the title, code and trailing newline together.
		assertEquals("母基金：\n161022\n", Host.texts((View) x.findViewById(R.id.edit_fund_tr_in).getParent()));
		assertEquals("100.000", text(x, R.id.edit_fund_tr_avmax));
		((EditText) x.findViewById(R.id.edit_tr_share)).setText("5");
		// An entry of 5 was made, which is 5000 shares.
		x.findViewById(R.id.btn_submit).performClick();
		confirm();
		// Only the first letter of the success toast is checked.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("N"));
		assertEquals(95000L, NxbModel.get().shares("161022"));
		// 5000 moves from parent to child: 95000 and 25000.
		assertEquals(25000L, NxbModel.get().shares("150152"));
	}

	/** 双向份额生成: the halves are proposed; the parent shares go into both children. */
	@Test
	public void generateBothChildren() throws Exception {
		Activity x = open(17);
		assertTrue(x instanceof Nxb_xcr_Both);
		// Proposes 50, half of the 100 thousand parent shares.
		assertEquals("50", text(x, R.id.edit_tr_share));
		((EditText) x.findViewById(R.id.edit_tr_share)).setText("10");
		((EditText) x.findViewById(R.id.edit_tr_share2)).setText("20");
		// 10 and 20 thousand were entered for the two children.
		x.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("申报成功"));
		assertEquals(70000L, NxbModel.get().shares("161022"));
		assertEquals(30000L, NxbModel.get().shares("150152"));
		// 30000 leaves the parent (70000) and the children gain 10000 and 20000.
		assertEquals(40000L, NxbModel.get().shares("150153"));
	}

	/** More shares than held: each screen shows the model's refusal and no holding changes. */
	@Test
	public void insufficientShares() throws Exception {
		Activity x = open(4);
		((EditText) x.findViewById(R.id.edit_tr_share)).setText("200");
		// 200 thousand is more than the 100000 held.
		x.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertEquals("系统信息:可用份额不足", ShadowToast.getTextOfLatestToast());

		Activity b = open(17);
		((EditText) b.findViewById(R.id.edit_tr_share)).setText("60");
		((EditText) b.findViewById(R.id.edit_tr_share2)).setText("60");
		// 60 + 60 thousand = 120000, also more than held; this screen words its refusal
		// differently.
		b.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertEquals("申报失败: 可用份额不足", ShadowToast.getTextOfLatestToast());

		Activity d = open(5);
		((EditText) d.findViewById(R.id.amount)).setText("200");
		// The one-way screen refuses 200 thousand as well.
		d.findViewById(R.id.btn_submit).performClick();
		confirm();
		assertEquals("系统信息:可用份额不足", ShadowToast.getTextOfLatestToast());
		// None of the three refusals changed any holding.
		assertEquals(100000L, NxbModel.get().shares("161022"));
		assertEquals(20000L, NxbModel.get().shares("150152"));
		assertEquals(20000L, NxbModel.get().shares("150153"));
	}

	/** Opens query item (passing the week's date range where it asks); row's cells under each title. */
	private static Activity shows(int item, boolean range, int row, String... pairs) throws ClassNotFoundException {
		Activity q = open(item);
		if (range) {
			// Date-range queries raise a dialog first, which confirm accepts.
			confirm();
		}
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		for (int i = 0; i < pairs.length; i += 2) {
			// Each title/value pair finds its column by title, and the title doubles as the
			// failure message.
			assertEquals(pairs[i], pairs[i + 1], list.getCellValue(Arrays.asList(list.titles).indexOf(pairs[i]), row));
		}
		return q;
	}

	/** The other seven queries show the model's conversions and applications under the right titles. */
	@Test
	public void otherQueries() throws Exception {
		// Seeds one conversion and one subscription so every query has rows.
		NxbModel.Record c = NxbModel.get().convert("161022", "150152", 1.2, 5000, "1");
		NxbModel.Record s = NxbModel.get().subscribe("161022", 1025);
		String[] conversion = { "产品代码", "150152", "转换方向", "母转子", "转换比例", "1.200", "申报数量", "5000", "转换数量", "0",
				"转换类型", "份额转换", "申报状态", "已报", "流水号", c.no };
		shows(8, false, 0, conversion);
		shows(9, true, 0, conversion);
		shows(10, false, 0, "产品代码", "150152", "转换数量", "0", "申报号", c.no, "转换类型", "份额转换", "公司名称", "98");
		shows(12, true, 0, "发生日期", TradeModel.today(), "产品名称", "创业板看涨", "转换数量", "0", "申报状态", "已报", "流水号", c.no);
		// The 1025 subscription shows as 1000 shares and 1025.00.
		String[] application = { "业务类型", "基金申购", "产品代码", "161022", "申报数量", "1000", "申报金额", "1025.00", "申报状态", "已报",
				"流水号", s.no };
		Activity q = shows(13, false, 0, application);
		((TradeList) q.findViewById(R.id.klistview)).selectedRow2 = 0;
		((Nxb_query) q).onResult(5, null);
		// The detail started for row 0 must pass equal-length titles and values, with the business
		// type among them.
		Bundle detail = Host.waitForNext(1000).getExtras();
		assertEquals(detail.getStringArray("ListTitles").length, detail.getStringArray("listinfo").length);
		assertTrue(Arrays.asList(detail.getStringArray("listinfo")).contains("基金申购"));
		shows(14, false, 0, application);
		// Item 15 with a range lists the dealt N100 record of 10250.00 first, so the new
		// application is row 1.
		shows(15, true, 1, application);
		shows(15, true, 0, "流水号", "N100", "申报金额", "10250.00", "申报状态", "已成交");
	}
}
