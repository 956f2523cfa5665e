/*
 * Robolectric tests of the margin repayment screen and the collateral transfer screen, run against
 * the stub servers. Each screen is reached through MarginSession, which clicks through the margin
 * menu and the credit login. setUp starts the stubs and resets the session before every test. The
 * tests check the screen text and then read the stub MarginModel and TradeModel, so they see the
 * state the requests really changed.
 */
package com.gf.control.trade.rzrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.MarginModel;
import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class MarginPayoffTest {
	@Before
	public void setUp() throws Exception {
		StubServers.start();
		// reset clears StockRecord.ready, resets every stub model and logs in to trading again, so
		// a repayment made by one test cannot shift the figures another test asserts.
		MarginSession.reset();
	}

	/** Menu 直接还款 → credit login → the debt is shown; repaying 5 000 lowers the financing debt. */
	@Test
	public void directCashRepayment() throws Exception {
		Activity payoff = MarginSession.open(7, MarginModel.PASSWORD);
		assertTrue(payoff instanceof MarginTradingAndShortSellingPayoff);
		// reset left this false, so true here shows that the correct credit password completed the
		// login.
		assertTrue(StockRecord.ready);
		assertEquals("10010.00", MarginSession.text(payoff, R.id.edit_debt_total));
		assertEquals("50000.00", MarginSession.text(payoff, R.id.edit_debt_available));

		MarginSession.set(payoff, R.id.edit_payoff_amount, "5000");
		payoff.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("合同号"));
		// 5010 is the 10010 total shown before, less the 5000 repaid; the cash falls from 50000 to
		// 45000 by the same amount.
		assertEquals(5010.0, MarginModel.get().financeUsed(), 0.001);
		assertEquals(45000.0, MarginModel.get().cash, 0.001);
	}

	/** A wrong credit password keeps the login open; repaying more than the cash is refused. */
	@Test
	public void refusals() throws Exception {
		// With a wrong password, no screen follows the login, so open returns the login activity
		// itself.
		Activity login = MarginSession.open(7, "000000");
		assertTrue(login instanceof MarginTradingAndShortSellingLogin);
		assertFalse(StockRecord.ready);

		Activity payoff = MarginSession.open(7, MarginModel.PASSWORD);
		MarginSession.set(payoff, R.id.edit_payoff_amount, "60000");
		payoff.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		// 60000 is more than the 50000 cash, so the repayment is refused and the financing debt
		// keeps its starting value.
		assertEquals(10000.0, MarginModel.get().financeUsed(), 0.001);

		// 担保品划转: more than the ordinary account's sellable shares, or a shareholder of the other market
		Activity mg = MarginSession.open(22, MarginModel.PASSWORD);
		MarginSession.set(mg, R.id.edit_stockcode, "000001");
		// Waits for the reply to the code lookup before typing a quantity.
		Host.idle(1500);
		// The ordinary account holds 1000 shares of this code (checked at the end), so 1500 is
		// more than it can transfer.
		MarginSession.set(mg, R.id.edit_debt_stockoff_sum, "1500");
		mg.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertEquals("系统信息:普通账户可用数量不足", ShadowToast.getTextOfLatestToast());
		MarginSession.set(mg, R.id.edit_debt_stockoff_sum, "100");
		((Spinner) mg.findViewById(R.id.spinner_shareholder1)).setSelection(1);
		mg.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertEquals("系统信息:股东代码与证券市场不符", ShadowToast.getTextOfLatestToast());
		// Neither refused transfer moved any shares out of the ordinary account.
		assertEquals(1000, TradeModel.get().holding("000001").quantity);
	}
}
