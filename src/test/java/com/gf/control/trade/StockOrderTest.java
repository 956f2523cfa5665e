/*
 * Robolectric tests for the stock order screen, run against the stub trade model. A test sets
 * prices and holdings in the stub, opens StockOrderActivity after login, and fills in the code and
 * quantity. It then follows submit to the preview and submits again there. Afterwards it checks
 * holdings, cash or dialogs in the model. Two tests follow a refused buy through the signing
 * screen the app opens. The shared helpers, order and confirm, keep the intent building and dialog
 * tapping in one place, and TradeRulesTest uses order as well.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import com.gf.control.trade.contract.TSZL;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class StockOrderTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	/**
	 * Builds the order screen's intent. The tests pass mode 0 to buy and mode 1 to sell. A null
	 * code adds no code extra, so the test types the code itself.
	 */
	static Intent order(int mode, String code) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), StockOrderActivity.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", mode);
		if (code != null) {
			b.putString("code", code);
		}
		i.putExtras(b);
		return i;
	}

	/** Buy: the quote and buyable amount show, the preview submits, the order fills and holds. */
	@Test
	public void buyOrderPreviewAndSubmit() throws Exception {
		// The price is set before the screen opens, so the quote reply already carries 20.00.
		TradeModel.get().setPrice("000002", 20.00);
		Activity a = TradeSession.openAfterLogin(order(0, null));
		((EditText) a.findViewById(R.id.edit_stockcode)).setText("000002");
		// This idle lets the quote and buyable-amount replies arrive after the code is typed.
		Host.idle(1500);
		String texts = Host.texts(a.getWindow().getDecorView());
		assertTrue(texts, texts.contains("20.00"));
		// 5000 is the buyable amount at the stub's starting cash: 100000 / 20.00 = 5000 shares.
		assertTrue(texts, texts.contains("5000"));

		((EditText) a.findViewById(R.id.edit_wtnum)).setText("300");
		a.findViewById(R.id.btn_submit).performClick();
		// Submit only starts the preview screen. Nothing is sent until the preview's own button is
		// tapped.
		Intent preview = Host.waitForNext(1000);
		assertEquals(PreviewStockOrder.class.getName(), preview.getComponent().getClassName());
		Activity p = Host.open(preview);
		assertEquals("000002", ((TextView) p.findViewById(R.id.txt_stockcode)).getText().toString());
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		String result = ((TextView) p.findViewById(R.id.txt_msg_warning)).getText().toString();
		assertTrue(result, result.contains("委托编号"));
		assertEquals(300, TradeModel.get().holding("000002").quantity);
		// The filled buy costs 300 × 20.00 = 6000, so the cash drops from 100000 to 94000.
		assertEquals(100000 - 300 * 20.00, TradeModel.get().cash, 0.001);
	}

	/**
	 * This taps the latest dialog's positive button without idling afterwards. Callers idle
	 * themselves where a reply must arrive.
	 */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	/**
	 * Buying a stock in its delisting period: the server answers 13, the agreement screen signs it
	 * (262), and the same order then goes through.
	 */
	@Test
	public void delistingAgreementThenOrder() throws Exception {
		TradeModel m = TradeModel.get();
		// Adding the code to delistingCodes makes the stub treat it as a stock in its delisting
		// period.
		m.delistingCodes.add("601318");
		m.setPrice("601318", 40.00);
		Activity a = TradeSession.openAfterLogin(order(0, "601318"));
		Host.idle(1500);
		((EditText) a.findViewById(R.id.edit_wtnum)).setText("100");
		a.findViewById(R.id.btn_submit).performClick();
		confirm(); // 退市整理股票风险警告: 继续交易
		Intent preview = Host.waitForNext(1000);
		Activity p = Host.open(preview);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		// The first attempt is refused, so no holding exists yet and holding returns null.
		assertEquals(null, m.holding("601318"));
		confirm(); // 交易未成功: 现在去签署
		Intent sign = Host.waitForNext(1000);
		assertEquals(TSZL.class.getName(), sign.getComponent().getClassName());
		Host.open(sign);
		confirm(); // 确定签署
		Host.idle(1500);
		assertTrue(m.signed.contains("退市整理期股票风险揭示书"));
		// The same preview intent is opened again, so the identical order is resent after signing.
		p = Host.open(preview);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		assertEquals(100, m.holding("601318").quantity);
	}

	/** Buying a risk-warning stock: the server answers 14 and the risk-warning agreement (264) is signed. */
	@Test
	public void riskWarningAgreementFromOrder() throws Exception {
		TradeModel m = TradeModel.get();
		Activity a = TradeSession.openAfterLogin(order(0, "000981"));
		Host.idle(1500);
		((EditText) a.findViewById(R.id.edit_wtnum)).setText("100");
		a.findViewById(R.id.btn_submit).performClick();
		// The preview is opened and submitted in one step.
		Host.open(Host.waitForNext(1000)).findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		confirm(); // 交易未成功: 现在去签署
		Intent sign = Host.waitForNext(1000);
		// getIntExtra falls back to 0 when the extra is missing, so only an explicit 1 passes.
		assertEquals(1, sign.getIntExtra("mode_id", 0));
		Host.open(sign);
		confirm(); // 确定签署
		Host.idle(1500);
		assertTrue(m.signed.contains("风险警示股票风险揭示书"));
	}

	/** A market-price sell of a delisting stock, type chosen before the code: the 7972 reply warns. */
	@Test
	public void marketSellOfDelistingStockWarns() throws Exception {
		TradeModel.get().delistingCodes.add("000001");
		Activity a = TradeSession.openAfterLogin(order(1, null));
		((android.widget.Spinner) a.findViewById(R.id.spinner_bstype)).setSelection(1);
		((EditText) a.findViewById(R.id.edit_stockcode)).setText("000001");
		Host.idle(1500);
		((EditText) a.findViewById(R.id.edit_wtnum)).setText("100");
		a.findViewById(R.id.btn_submit).performClick();
		// The warning is read right after submit, before any preview screen is opened.
		CharSequence warning = Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
		assertEquals("该股票处于退市整理期，请注意投资风险。", warning.toString());
	}

	/** Sell: the sellable shares show, 1/2 fills half of them, and the filled sale lowers the holding. */
	@Test
	public void sellHalfOfSellable() throws Exception {
		TradeModel m = TradeModel.get();
		m.setPrice("000001", 12.00);
		Activity a = TradeSession.openAfterLogin(order(1, "000001"));
		Host.idle(1500);
		// The sellable field shows the stub's 1000 shares of this code.
		assertEquals("1000", ((EditText) a.findViewById(R.id.eidit_bsamount)).getText().toString());
		((RadioButton) a.findViewById(R.id.rb_trade_rate_half)).performClick();
		// Half of the 1000 sellable shares fills in 500.
		assertEquals("500", ((EditText) a.findViewById(R.id.edit_wtnum)).getText().toString());
		a.findViewById(R.id.btn_submit).performClick();
		Activity p = Host.open(Host.waitForNext(1000));
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		assertEquals(500, m.holding("000001").quantity);
		// Selling 500 leaves 1000 − 500 = 500 shares and adds 500 × 12.00 = 6000 to the 100000
		// cash.
		assertEquals(100000 + 500 * 12.00, m.cash, 0.001);
	}
}
