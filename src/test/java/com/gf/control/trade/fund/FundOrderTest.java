/*
 * Runs each fund order screen end to end against the stub servers: open it with a fund code, let
 * it fill in, type an amount, submit, answer the confirmation dialog, then check the reply and the
 * FundModel and TradeModel figures. FundScreens.start logs in and resets both models before every
 * test, so each test starts from 100000 cash and 1000 shares of 000001, as the unchanged-state
 * asserts show. Each FundScreens helper idles for a fixed time after acting, so asynchronous
 * replies have arrived before the asserts read toasts, dialogs or model values.
 */
package com.gf.control.trade.fund;

import static com.gf.control.trade.fund.FundScreens.confirm;
import static com.gf.control.trade.fund.FundScreens.dialog;
import static com.gf.control.trade.fund.FundScreens.intent;
import static com.gf.control.trade.fund.FundScreens.open;
import static com.gf.control.trade.fund.FundScreens.tap;
import static com.gf.control.trade.fund.FundScreens.toast;
import static com.gf.control.trade.fund.FundScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.FundModel;
import stub.TradeModel;

/** The five fund order screens: each fills in from the fund info, confirms, and changes the account. */
@RunWith(RobolectricTestRunner.class)
public class FundOrderTest {
	@Before
	public void setUp() throws Exception {
		FundScreens.start();
	}

	/**
	 * Reads an EditText's current text, to check what the screen filled in from the fund info.
	 */
	static String text(Activity a, int id) {
		return ((EditText) a.findViewById(id)).getText().toString();
	}

	@Test
	public void subscriptionConfirmsOnTheConfirmButton() throws Exception {
		// Registers an account under company key "2" before the screen opens.
		// openAccountFromThePurchaseScreen shows that without this entry a fund of that company
		// leads to the open-account prompt instead of an order.
		FundModel.get().accounts.put("2", "F20000001");
		Activity a = open(intent(FundSubscription.class, "110022", 0));
		assertEquals("易方达消费行业", text(a, R.id.edit_fund_name));
		type(a, R.id.edit_buyAmoney, "2000");
		tap(a, R.id.btn_submit);
		// The dialog prints the amount with three decimals, so a typed 2000 shows as 2000.000.
		assertTrue(dialog(), dialog().contains("认购金额：2000.000"));
		confirm();
		assertTrue(toast(), toast().startsWith("委托成功"));
		// Subscription credits shares equal to the amount and debits cash by the amount: 100000 -
		// 2000 = 98000.
		assertEquals(2000.0, FundModel.get().position("110022").shares, 1e-6);
		assertEquals(98000.0, TradeModel.get().cash, 1e-6);
	}

	@Test
	public void purchaseConfirmsOnTheConfirmButton() throws Exception {
		Activity a = open(intent(FundApplyFor.class, "000001", 0));
		assertEquals("华夏成长混合", text(a, R.id.edit_fund_name));
		// The net value is shown with four decimals and feeds the share count checked below.
		assertEquals("1.2345", text(a, R.id.edit_netvalue));
		// The charge-mode spinner offers exactly two options for this fund.
		assertEquals(2, ((Spinner) a.findViewById(R.id.SpinnerChargeMode)).getCount());
		type(a, R.id.edit_buyBmoney, "1234.5");
		tap(a, R.id.btn_submit);
		assertTrue(dialog(), dialog().contains("申购金额：1234.500") && dialog().contains("F10000001"));
		confirm();
		assertTrue(toast(), toast().startsWith("委托成功"));
		// The 1000 shares already held plus 1234.5 / 1.2345 = 1000 new shares give 2000.
		assertEquals(2000.0, FundModel.get().position("000001").shares, 1e-6);
		// Cash falls by the full typed amount, with no fee taken out.
		assertEquals(100000 - 1234.5, TradeModel.get().cash, 1e-6);
	}

	@Test
	public void redemptionConfirmsAndListsTheRedeemable() throws Exception {
		// A risk level is set first. riskRepliesRoute shows that redeeming 000001 without one
		// leads to the account and questionnaire prompt instead of an order.
		FundModel.get().riskLevel = "2";
		Activity a = open(intent(FundRansom.class, "000001", 0));
		// The redeemable figure is the 1000 shares held, shown with two decimals.
		assertEquals("1000.00", text(a, R.id.edit_av_ransom));
		type(a, R.id.edit_fund_ransom, "400");
		tap(a, R.id.btn_submit);
		assertTrue(dialog(), dialog().contains("赎回份数：400"));
		confirm();
		// Redemption reports success in a dialog rather than a toast. Confirming that dialog opens
		// the redeemable list, FundQuery with mode 9.
		assertTrue(dialog(), dialog().startsWith("赎回委托成功"));
		confirm();
		Intent next = Host.waitForNext(1000);
		assertEquals(FundQuery.class.getName(), next.getComponent().getClassName());
		assertEquals(9, next.getIntExtra("mode_id", -1));
		// 1000 - 400 = 600 shares remain, and cash grows by 400 × 1.2345 = 493.8.
		assertEquals(600.0, FundModel.get().position("000001").shares, 1e-6);
		assertEquals(100000 + 400 * 1.2345, TradeModel.get().cash, 1e-6);
	}

	@Test
	public void conversionConfirmsOnTheConfirmButton() throws Exception {
		// The field edit_fund_tr_in takes the fund given up, whose 1000 held shares appear as the
		// maximum. The field edit_fund_tr_out takes the fund received, as the dialog line for
		// 000011 shows.
		Activity a = open(intent(FundTransfer.class, null, 0));
		type(a, R.id.edit_fund_tr_in, "000001");
		assertEquals("1000.00", text(a, R.id.edit_fund_tr_avmax));
		type(a, R.id.edit_fund_tr_out, "000011");
		type(a, R.id.edit_tr_share, "500");
		tap(a, R.id.btn_submit);
		assertTrue(dialog(), dialog().contains("转入基金：000011"));
		confirm();
		assertTrue(toast(), toast().startsWith("转换委托成功"));
		assertEquals(500.0, FundModel.get().position("000001").shares, 1e-6);
		// The converted value moves at the two prices: 500 × 1.2345 = 617.25, and 617.25 / 2.5 =
		// 246.9 shares of 000011.
		assertEquals(500 * 1.2345 / 2.5, FundModel.get().position("000011").shares, 1e-6);
	}

	@Test
	public void dividendModeChangeConfirmsOnTheConfirmButton() throws Exception {
		Activity a = open(intent(FundShareMode.class, null, 0));
		type(a, R.id.edit_fundcode, "000001");
		assertEquals("华夏成长混合", text(a, R.id.edit_fund_name));
		((Spinner) a.findViewById(R.id.SpinnerShareMode)).setSelection(0);
		tap(a, R.id.btn_submit);
		// Spinner position 0 is the reinvest option, which the model stores as "0".
		assertTrue(dialog(), dialog().contains("分红方式：红利再投资"));
		confirm();
		assertTrue(toast(), toast().startsWith("分红方式修改成功"));
		assertEquals("0", FundModel.get().position("000001").dividendMode);
	}

	/** Empty code, zero amount and more than held are refused; nothing changes. */
	@Test
	public void badInputIsRefused() throws Exception {
		// With no fund code, the refusal is an immediate toast and no confirmation dialog is shown
		// first.
		Activity buy = open(intent(FundApplyFor.class, null, 0));
		tap(buy, R.id.btn_submit);
		assertEquals("基金代码不可为空！", toast());
		type(buy, R.id.edit_fundcode, "000001");
		// A zero amount still reaches the confirmation dialog. Its refusal arrives only after the
		// dialog is confirmed.
		type(buy, R.id.edit_buyBmoney, "0");
		tap(buy, R.id.btn_submit);
		confirm();
		assertTrue(toast(), toast().contains("申购金额必须大于0"));
		// 200000 exceeds the 100000 available cash, so the reply is a cash-shortfall refusal.
		type(buy, R.id.edit_buyBmoney, "200000");
		tap(buy, R.id.btn_submit);
		confirm();
		assertTrue(toast(), toast().contains("可用资金不足"));

		FundModel.get().riskLevel = "2";
		Activity sell = open(intent(FundRansom.class, "000001", 0));
		// 1000.01 is just over the 1000 shares held, so it is refused as more than can be
		// redeemed.
		type(sell, R.id.edit_fund_ransom, "1000.01");
		tap(sell, R.id.btn_submit);
		confirm();
		assertTrue(toast(), toast().contains("可赎回份额不足"));
		// No dialog is left showing after the refusal.
		assertNull(dialog());
		// Neither the position nor the cash changed after any of the refused orders.
		assertEquals(1000.0, FundModel.get().position("000001").shares, 1e-6);
		assertEquals(100000.0, TradeModel.get().cash, 1e-6);
	}

	/** After a purchase screen, a redemption of a code the server does not know is refused on the screen. */
	@Test
	public void redemptionOfAnUnknownCodeIsRefused() throws Exception {
		// The purchase screen is opened first, as the comment above names. The redemption screen
		// then gets a null code, and the unknown code is typed in.
		open(intent(FundApplyFor.class, "000001", 0));
		Activity sell = open(intent(FundRansom.class, null, 0));
		type(sell, R.id.edit_fundcode, "999999");
		type(sell, R.id.edit_fund_ransom, "100");
		tap(sell, R.id.btn_submit);
		// The unknown code is refused on the screen by a toast, before any confirmation dialog
		// appears.
		assertEquals("请先查询基金信息！", toast());
		assertNull(dialog());
	}
}
