/*
 * Walks the money fund menu with one menu activity. Each entry is launched through
 * FundMenuTest.next and opened: subscribe, redeem with a refused over-limit try, the order list
 * with a cancel, then holdings. Cash and shares move one for one, and the 519888 position held
 * before the test works out to 8000 - 3000 = 5000 shares. Every step depends on the model changes
 * of the steps before it, so the order of the steps matters.
 */
package com.gf.control.trade.fund;

import static com.gf.control.trade.fund.FundScreens.confirm;
import static com.gf.control.trade.fund.FundScreens.dialog;
import static com.gf.control.trade.fund.FundScreens.open;
import static com.gf.control.trade.fund.FundScreens.tap;
import static com.gf.control.trade.fund.FundScreens.toast;
import static com.gf.control.trade.fund.FundScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.gf.control.trade.OrderQuery;
import com.gf.control.trade.fund.monetary.MonetaryFundNavigation;
import com.gf.control.trade.fund.monetary.MonetaryFundRansom;
import com.gf.control.trade.fund.monetary.MonetaryFundSubscription;

import com.gf.views.coustomviews.TradeList;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.FundModel;
import stub.TradeModel;

/** The money fund menu, subscribe and redeem. */
@RunWith(RobolectricTestRunner.class)
public class MonetaryFundTest {
	@Before
	public void setUp() throws Exception {
		FundScreens.start();
	}

	@Test
	public void subscribeAndRedeemFromTheMenu() throws Exception {
		Activity menu = open(new Intent(RuntimeEnvironment.getApplication(), MonetaryFundNavigation.class));
		ListView list = (ListView) menu.findViewById(R.id.list_content);
		// The menu lists a money fund redemption entry, which is opened further down through row
		// 1.
		assertTrue(Host.texts(list).contains("货币基金赎回"));
		Intent buy = FundMenuTest.next(list, 0);
		assertEquals(MonetaryFundSubscription.class.getName(), buy.getComponent().getClassName());

		Activity a = open(buy);
		type(a, R.id.edit_fundcode, "519888");
		assertEquals("南方现金增利", ((EditText) a.findViewById(R.id.edit_fund_name)).getText().toString());
		// Available cash shows the model's full 100000 with two decimals.
		assertEquals("100000.00", ((EditText) a.findViewById(R.id.edit_avmoney)).getText().toString());
		type(a, R.id.edit_buyBmoney, "3000");
		tap(a, R.id.btn_submit);
		assertTrue(dialog(), dialog().contains("申购份额：3000"));
		confirm();
		assertTrue(toast(), toast().startsWith("委托成功，委托编号："));
		// Subscribing 3000 takes 3000 from cash and adds 3000 shares: 5000 + 3000 = 8000.
		assertEquals(97000.0, TradeModel.get().cash, 1e-6);
		assertEquals(8000.0, FundModel.get().position("519888").shares, 1e-6);

		Intent sell = FundMenuTest.next(list, 1);
		assertEquals(MonetaryFundRansom.class.getName(), sell.getComponent().getClassName());
		Activity b = open(sell);
		type(b, R.id.edit_fundcode, "519888");
		assertEquals("南方现金增利", ((EditText) b.findViewById(R.id.edit_fund_name)).getText().toString());
		// 8000.01 is just over the 8000 shares now held, so it is refused without changing
		// anything.
		type(b, R.id.edit_fund_ransom, "8000.01");
		tap(b, R.id.btn_submit);
		confirm();
		assertTrue(toast(), toast().contains("可赎回份额不足"));
		type(b, R.id.edit_fund_ransom, "2000");
		tap(b, R.id.btn_submit);
		confirm();
		assertTrue(toast(), toast().startsWith("委托成功，委托编号："));
		// Redeeming 2000 returns 2000 to cash (97000 + 2000 = 99000) and leaves 6000 shares.
		assertEquals(99000.0, TradeModel.get().cash, 1e-6);
		assertEquals(6000.0, FundModel.get().position("519888").shares, 1e-6);

		// the redemption orders, and cancel the one just made
		OrderQuery q = (OrderQuery) open(FundMenuTest.next(list, 2));
		// A longer idle gives the order list time to load before its cells are read.
		Host.idle(1000);
		TradeList orders = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("519888", orders.getCellValue(1, 0));
		assertEquals("已报", orders.getCellValue(2, 0));
		// Selects record 0 through the list's field and calls the screen's result handler with
		// 362. That raises the confirmation dialog answered on the next line.
		orders.selectedRow2 = 0;
		q.onResult(362, null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		// The redemption just placed is the model's last order, and the cancel marks it as
		// cancelled.
		assertEquals("已撤", FundModel.get().orders.get(FundModel.get().orders.size() - 1).status);

		// 我的持仓(股票及货币基金): the stocks, then the money fund held
		assertEquals("我的持仓(股票及货币基金)", list.getAdapter().getItem(3));
		// Record 2 holds 519888, after the stock records that the stub holds.
		TradeList held = (TradeList) open(FundMenuTest.next(list, 3)).findViewById(R.id.klistview);
		Host.idle(1000);
		assertEquals("519888", held.getCellValue(10, 2));
	}

}
