package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import com.gf.views.coustomviews.TradeList;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import gf.king.app.Host;
import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class OrderQueryTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	static Intent query(int mode) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderQuery.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", mode);
		i.putExtras(b);
		return i;
	}

	/** An open order shows in 委托撤单; confirming the cancel withdraws it on the server. */
	@Test
	public void cancelOpenOrder() throws Exception {
		TradeModel m = TradeModel.get();
		m.setPrice("000002", 10.00);
		TradeModel.Order o = m.placeOrder("000002", "B", 200, 9.50);
		OrderQuery q = (OrderQuery) TradeSession.openAfterLogin(query(0));
		Host.idle(1000);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("000002", list.getCellValue(10, 0));
		assertEquals("未成", list.getCellValue(6, 0));

		list.selectedRow2 = 0; // a tap on the first row
		q.onResult(362, null); // the 撤单 tab
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		assertEquals("已撤", m.order(o.no).status);
		assertEquals(0, m.frozen, 0.001);
	}

	/** Today's orders and deals and the holdings follow an order that filled. */
	@Test
	public void filledOrderShowsInOrdersDealsAndHoldings() throws Exception {
		TradeModel m = TradeModel.get();
		m.setPrice("000002", 10.00);
		m.placeOrder("000002", "B", 200, 10.00);
		OrderQuery q = (OrderQuery) TradeSession.openAfterLogin(query(1));
		Host.idle(1000);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("已成", list.getCellValue(6, 0));

		q = (OrderQuery) Host.open(query(2));
		Host.idle(1000);
		list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("万科A", list.getCellValue(0, 0));

		q = (OrderQuery) Host.open(query(4));
		Host.idle(1000);
		list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("万科A", list.getCellValue(0, 2));
		assertEquals("200", list.getCellValue(1, 2));
	}

	/** Sets the open date-range dialog to days before today and confirms it. */
	static void range(int beginAgo, int endAgo) {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		int[] ids = { R.id.king_date_begin, R.id.king_date_end };
		int[] ago = { beginAgo, endAgo };
		for (int k = 0; k < 2; k++) {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DAY_OF_MONTH, -ago[k]);
			((DatePicker) d.findViewById(ids[k])).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		}
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
	}

	/**
	 * History orders by date range: an end before the begin or more than 31 days is refused before
	 * any query; the server returns only the orders inside the range (the old order is 3 days back).
	 */
	@Test
	public void historyOrderDateRanges() throws Exception {
		OrderQuery q = (OrderQuery) TradeSession.openAfterLogin(query(8));
		Host.idle(500);
		int[][] refused = { { 0, 3 }, { 40, 0 } };
		for (int[] r : refused) {
			ShadowToast.reset();
			range(r[0], r[1]);
			assertEquals("查询日期错误，有效间隔为31天！", ShadowToast.getTextOfLatestToast());
			q.onResult(368, null); // the 日期修改 tab
		}
		range(10, 5);
		assertEquals("无满足条件数据...", ShadowToast.getTextOfLatestToast());
		assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("BaseWindow").isEmpty()); // the empty list is shown without a fault
		q.onResult(368, null);
		range(5, 0);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("平安银行", list.getCellValue(0, 0));
		assertEquals(TradeModel.shiftDate(-3), list.getCellValue(1, 0));
	}

	/**
	 * The read-only queries show the account's state: 资产查询 its cash and accounts, and over a date
	 * range 资金流水, 配号查询 and 历史成交 the old buy (3 days back) and the allotment (2 days back).
	 */
	@Test
	public void readOnlyQueriesShowTheAccount() throws Exception {
		OrderQuery q = (OrderQuery) TradeSession.openAfterLogin(query(3));
		Host.idle(1000);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals(TradeModel.ACCOUNT, list.getCellValue(0, 0));
		assertEquals("人民币", list.getCellValue(1, 0));
		assertEquals("100000.00", list.getCellValue(4, 0));
		assertEquals("主", list.getCellValue(7, 0));
		assertEquals("副", list.getCellValue(7, 1));

		int[] modes = { 5, 6, 7 };
		String[][] firstRow = {
				{ "000001", TradeModel.shiftDate(-3), null, "1000", "-10000.00", null, null, "证券买入" },
				{ "金海申购", TradeModel.shiftDate(-2), "100012345", "2", "732001", "上海A股" },
				{ "平安银行", TradeModel.shiftDate(-3), "证券买入", null, "1000", "10000.00" } };
		for (int k = 0; k < modes.length; k++) {
			q = (OrderQuery) Host.open(query(modes[k]));
			Host.idle(500);
			range(5, 0);
			list = (TradeList) q.findViewById(R.id.klistview);
			for (int c = 0; c < firstRow[k].length; c++) {
				if (firstRow[k][c] != null) {
					assertEquals("mode " + modes[k] + " column " + c, firstRow[k][c], list.getCellValue(c, 0));
				}
			}
		}
	}

	/** Tapping a holding opens the sell order screen for its code, showing its sellable shares. */
	@Test
	public void holdingTapOpensSell() throws Exception {
		OrderQuery q = (OrderQuery) TradeSession.openAfterLogin(query(4));
		Host.idle(1000);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("浦发银行", list.getCellValue(0, 1));
		Bundle row = new Bundle();
		row.putInt("row", 1);
		list.handleDragEvent(LayoutInfo.ofTagged(0, 257, row)); // a tap on the second row
		Intent sell = Host.waitForNext(1000);
		assertEquals(StockOrderActivity.class.getName(), sell.getComponent().getClassName());
		assertEquals(1, sell.getExtras().getInt("mode_id"));
		assertTrue(q.isFinishing());
		Activity a = Host.open(sell);
		Host.idle(1500);
		assertEquals("600000", ((EditText) a.findViewById(R.id.edit_stockcode)).getText().toString());
		assertEquals("500", ((EditText) a.findViewById(R.id.eidit_bsamount)).getText().toString());
	}
}
