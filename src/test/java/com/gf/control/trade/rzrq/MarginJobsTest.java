/*
 * Walks through the margin trading (rzrq) screens under Robolectric against stub servers and the
 * MarginModel and TradeModel stubs. The screens cover financing and collateral orders with their
 * preview step, repayments, share returns, credit-limit changes, transfers, revokes, the three
 * menu lists and the account queries. Each test opens a screen by menu item and password through
 * MarginSession.open, fills fields with set, submits and accepts dialogs with confirm. Results are
 * checked on screen and on the model's cash, holdings, finance used and shares owed. By the
 * assertions, the credit account starts with 50000 cash, 2000 shares of 000001, a 100000 limit and
 * one 10000 debt R1.
 */
package com.gf.control.trade.rzrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.gf.control.trade.rzrq.transfer.MarginTradingAndShortSellingTransfer;
import com.gf.control.trade.rzrq.transfer.MoneyTransferNavigation;
import com.gf.views.coustomviews.TradeList;

import gf.king.app.Host;

import java.util.Arrays;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.MarginModel;
import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class MarginJobsTest {
	@Before
	public void setUp() throws Exception {
		StubServers.start();
		// Resets the margin session before every test so each starts from the same account.
		MarginSession.reset();
	}

	/** 融资买入: code, price and quantity, preview, submit; the debt and the holding grow. */
	@Test
	public void financingBuyWithPreview() throws Exception {
		// Menu item 3 is the financing buy order.
		Activity order = MarginSession.open(3, MarginModel.PASSWORD);
		assertTrue(order instanceof MarginTradingAndShortSellingOrder);
		MarginSession.set(order, R.id.edit_stockcode, "000001");
		// Idles after the code so its quote has loaded before the price is typed.
		Host.idle(1500);
		MarginSession.set(order, R.id.edit_price, "10.00");
		MarginSession.set(order, R.id.edit_wtnum, "500");
		Host.idle(1000);
		order.findViewById(R.id.btn_submit).performClick();
		// Submitting opens a preview screen rather than sending the order.
		Intent preview = Host.waitForNext(1000);
		assertEquals(PreviewMarginTradingAndShortSellingOrder.class.getName(), preview.getComponent().getClassName());
		Activity p = Host.open(preview);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		assertTrue(Host.texts(p.getWindow().getDecorView()).contains("合同号"));
		// Finance used rises from R1's 10000 by 500 × 10.00 to 15000, and the holding from 2000 to
		// 2500.
		assertEquals(15000.0, MarginModel.get().financeUsed(), 0.001);
		assertEquals(2500, MarginModel.get().holdings.get("000001").quantity);
	}

	/** 融资合约 query lists the contract; repaying it from the list clears the debt. */
	@Test
	public void contractQueryAndRepay() throws Exception {
		Activity q = MarginSession.open(24, MarginModel.PASSWORD);
		assertTrue(q instanceof MarginTradingAndShortSellingQueryView);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		// Columns 0, 2 and 9 hold the code, debt serial and repayment status.
		assertEquals("000001", list.getCellValue(0, 0));
		assertEquals("R1", list.getCellValue(2, 0));
		assertEquals("未归还", list.getCellValue(9, 0));
		list.selectedRow2 = 0;
		((MarginTradingAndShortSellingQueryView) q).onResult(5, null);
		// onResult(5) on the selected row asks to repay it, and confirm accepts.
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("合同号"));
		// Repaying the only contract brings finance used to 0.
		assertEquals(0.0, MarginModel.get().financeUsed(), 0.001);
	}

	/** 直接还券 after a short sale: the shares owed show for the code and go down when returned. */
	@Test
	public void directStockReturn() throws Exception {
		// A short sale of 300 through the model leaves shares owed to return.
		MarginModel.get().marginOrder("000001", "S", 300, 10, "7", "");
		Activity s = MarginSession.open(8, MarginModel.PASSWORD);
		assertTrue(s instanceof MarginTradingAndShortSellingStockoff);
		MarginSession.set(s, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		assertEquals("300", MarginSession.text(s, R.id.edit_debt_stockoff_total));
		// 300 owed in total, with the 2000 credit shares available to return them.
		assertEquals("2000", MarginSession.text(s, R.id.edit_debt_stockoff_available));
		MarginSession.set(s, R.id.edit_debt_stockoff_sum, "200");
		s.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		// 300 − 200 returned = 100 still owed.
		assertEquals(100, MarginModel.get().sharesOwed("000001"));
	}

	/** 额度设置: the present limit shows; a raise with a reason is applied, one above the maximum is refused. */
	@Test
	public void creditLimitChange() throws Exception {
		Activity d = MarginSession.open(25, MarginModel.PASSWORD);
		assertTrue(d instanceof MarginTradingAndShortSellingSetDegree);
		assertEquals("100000.00", MarginSession.text(d, R.id.edit_degree_current));
		MarginSession.set(d, R.id.edit_degree_change, "150000");
		MarginSession.set(d, R.id.edit_degree_reason, "扩大投资");
		d.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		// The limit moves from 100000 to 150000.
		assertEquals(150000.0, MarginModel.get().financeLimit, 0.001);

		// Dismisses the result dialog before the second attempt.
		MarginSession.confirm();
		Host.idle(1000);
		MarginSession.set(d, R.id.edit_degree_change, "900000");
		d.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		// 900000 is refused, so the limit stays at 150000.
		assertEquals(150000.0, MarginModel.get().financeLimit, 0.001);
	}

	/** 委托撤单: an open collateral buy is listed and revoked; its frozen cash comes back. */
	@Test
	public void revokeOpenOrder() throws Exception {
		String no = MarginModel.get().collateralOrder("000001", "B", 100, 1.00).no;
		// Buying 100 at 1.00 freezes 100: 50000 → 49900.
		assertEquals(49900.0, MarginModel.get().cash, 0.001);
		Activity q = MarginSession.open(9, MarginModel.PASSWORD);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("000001", list.getCellValue(1, 0));
		// Columns 1 and 12 hold the code and the direction.
		assertEquals("买入", list.getCellValue(12, 0));
		list.selectedRow2 = 0;
		((MarginTradingAndShortSellingQueryView) q).onResult(5, null);
		// onResult(5) asks to revoke the selected order, and confirm accepts.
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains(no));
		// Revoking frees the 100, back to 50000.
		assertEquals(50000.0, MarginModel.get().cash, 0.001);
	}

	/** 担保品划转: 300 of the ordinary 1 000 shares go to the credit account; the screen shows both sides after. */
	@Test
	public void collateralTransfer() throws Exception {
		Activity mg = MarginSession.open(22, MarginModel.PASSWORD);
		assertTrue(mg instanceof MarginTradingAndShortSellingMortgage);
		MarginSession.set(mg, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		// The ordinary account holds 1000 shares.
		assertEquals("1000", MarginSession.text(mg, R.id.edit_debt_stockoff1));
		MarginSession.set(mg, R.id.edit_debt_stockoff_sum, "300");
		mg.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("合同号"));
		assertEquals(700, TradeModel.get().holding("000001").quantity);
		// 300 moves across: ordinary 1000 → 700 and credit 2000 → 2300.
		assertEquals(2300, MarginModel.get().holdings.get("000001").quantity);

		// Dismisses the result and re-enters the code so both sides are read again.
		MarginSession.confirm();
		MarginSession.set(mg, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		assertEquals("700", MarginSession.text(mg, R.id.edit_debt_stockoff1));
		((Spinner) mg.findViewById(R.id.SpinnerDebtpayoffstock)).setSelection(1);
		// Spinner position 1 switches to the credit side, which now shows 2300.
		Host.idle(2000);
		assertEquals("2300", MarginSession.text(mg, R.id.edit_debt_stockoff1));
	}

	/** 银证转账 from the margin menu: 5 000 from the bank into the credit account; 转账查询 then lists it. */
	@Test
	public void bankTransferAndHistory() throws Exception {
		Activity nav = MarginSession.open(17, MarginModel.PASSWORD);
		assertTrue(nav instanceof MoneyTransferNavigation);
		ListView list = (ListView) nav.findViewById(R.id.list_content);
		// A null view is passed and only the position, 0, picks the transfer screen.
		list.performItemClick(null, 0, 0);
		Activity tr = MarginSession.start(Host.waitForNext(1000), MarginModel.PASSWORD);
		assertTrue(tr instanceof MarginTradingAndShortSellingTransfer);
		assertEquals("工商银行", ((Spinner) tr.findViewById(R.id.SpinnerBanks)).getSelectedItem());
		MarginSession.set(tr, R.id.edit_bank_password, "111111");
		MarginSession.set(tr, R.id.edit_transfer_sum, "5000");
		tr.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		// 5000 in leaves the bank at 45000 and cash at 55000.
		assertTrue(MarginSession.dialogText().contains("银行余额是45000.00"));
		assertEquals(55000.0, MarginModel.get().cash, 0.001);

		// Position 2 opens the transfer history, which lists the transfer just made.
		list.performItemClick(null, 2, 2);
		Activity q = MarginSession.start(Host.waitForNext(1000), MarginModel.PASSWORD);
		TradeList rows = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("银行转存", rows.getCellValue(0, 0));
		assertEquals("工商银行", rows.getCellValue(1, 0));
		assertEquals("5000.00", rows.getCellValue(2, 0));
	}

	/**
	 * Each item of the three margin menu lists starts its screen in its mode, a query under that query's own title;
	 * 退出交易 goes back to the main menu.
	 */
	@Test
	public void menuOpensEachScreen() throws Exception {
		String order = MarginTradingAndShortSellingOrder.class.getSimpleName();
		String query = MarginTradingAndShortSellingQueryView.class.getSimpleName();
		// Each entry is the started screen's class name and its mode_id extra, with -1 when
		// absent.
		String[][] expected = {
				{ order + " 0", order + " 1", order + " 2", order + " 3", order + " 4", order + " 5",
						"MarginTradingAndShortSellingPayoff 0", "MarginTradingAndShortSellingStockoff 1", query + " 0",
						query + " 1", query + " 2" },
				{ "MoneyTransferNavigation -1", "MarginTradingAndShortSellingMortgage 12" },
				{ query + " 3", query + " 4", query + " 5", query + " 6", query + " 9", query + " 10", query + " 11",
						query + " 13", query + " 12", "MarginTradingAndShortSellingSetDegree 0", query + " 14",
						"SlideMenuWindow -1" } };
		int[] lists = { R.id.list_content, R.id.list_content1, R.id.list_content2 };
		MarginTradingAndShortSellingNavigation menu = MarginSession.menu();
		for (int l = 0; l < lists.length; l++) {
			ListView list = (ListView) menu.findViewById(lists[l]);
			assertEquals(expected[l].length, list.getAdapter().getCount());
			for (int i = 0; i < expected[l].length; i++) {
				// Only the position is passed, so no child views are needed.
				list.performItemClick(null, i, i);
				Intent next = Host.waitForNext(1000);
				String name = next.getComponent().getShortClassName();
				// The short class name may still hold package parts, so only the text after the
				// last dot is compared.
				assertEquals(expected[l][i], name.substring(name.lastIndexOf('.') + 1) + " " + next.getIntExtra("mode_id", -1));
				if (expected[l][i].startsWith(query)) {
					// For query screens, the menu text must equal the titles entry for that mode.
					assertEquals(MarginTradingAndShortSellingQueryView.titles[next.getIntExtra("mode_id", -1)], list.getAdapter().getItem(i));
				}
			}
		}
	}

	/** Opens the order mode of menu item for 000001 at 10.00; the max quantity then shows. */
	private static Activity order(int item) throws ClassNotFoundException {
		Activity o = MarginSession.open(item, MarginModel.PASSWORD);
		// Idles after the code so the quote loads before the price is set.
		MarginSession.set(o, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		MarginSession.set(o, R.id.edit_price, "10.00");
		// Idles after the price so the maximum quantity derived from it has shown.
		Host.idle(1000);
		return o;
	}

	/** Enters the quantity, previews and submits; returns the preview, which shows the result. */
	private static Activity submit(Activity o, String quantity) throws ClassNotFoundException {
		MarginSession.set(o, R.id.edit_wtnum, quantity);
		// Submit first opens the preview; pressing its submit sends the order.
		o.findViewById(R.id.btn_submit).performClick();
		Activity p = Host.open(Host.waitForNext(1000));
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		return p;
	}

	/** 担保品买入/卖出, 融券卖出, 买券还券: each asks the stub for its own max quantity and changes its own part of the account. */
	@Test
	public void otherOrderModes() throws Exception {
		MarginModel m = MarginModel.get();
		Activity o = order(1); // cash / price; below the market the buy stays open with its cash frozen
		// 50000 cash / 10.00 = 5000.
		assertEquals("5000", MarginSession.text(o, R.id.eidit_bsamount));
		assertTrue(Host.texts(submit(o, "100").getWindow().getDecorView()).contains("委托已提交，委托编号"));
		// The buy of 100 × 10.00 stays open, freezing 1000: 50000 → 49000.
		assertEquals(49000.0, m.cash, 0.001);
		o = order(2); // the credit shares held
		assertEquals("2000", MarginSession.text(o, R.id.eidit_bsamount));
		submit(o, "200");
		// 2000 credit shares minus 200 sold leaves 1800.
		assertEquals(1800, m.holdings.get("000001").quantity);
		o = order(4); // the free short limit / price
		// A maximum of 5000 at 10.00 means 50000 of free short limit.
		assertEquals("5000", MarginSession.text(o, R.id.eidit_bsamount));
		submit(o, "300");
		assertEquals(300, m.sharesOwed("000001"));
		o = order(5); // the shares owed show; cash / price
		assertEquals("300", MarginSession.text(o, R.id.edit_debt_stockoff2));
		// Cash over the 10.00 price, cut to whole hundreds; for example 51234.5 cash gives 5123,
		// cut to 5100.
		assertEquals(String.valueOf((long) (m.cash / 10) / 100 * 100), MarginSession.text(o, R.id.eidit_bsamount));
		submit(o, "100");
		assertEquals(200, m.sharesOwed("000001"));
		// Returning shares leaves the financing debt at R1's 10000.
		assertEquals(10000.0, m.financeUsed(), 0.001);
	}

	/** 卖券还款 by picked debts: the sum owed shows; the debt picked in 负债明细 is repaid before the older one. */
	@Test
	public void sellToRepayPickedDebt() throws Exception {
		// A type 6 financing buy adds a second debt whose serial is R plus the order number.
		String serial = "R" + MarginModel.get().marginOrder("000001", "B", 100, 10, "6", "").no;
		Activity o = order(6);
		// 2000 + 100 shares now held = 2100.
		assertEquals("2100", MarginSession.text(o, R.id.eidit_bsamount));
		assertEquals("11011.00", MarginSession.text(o, R.id.edit_price2));
		((Spinner) o.findViewById(R.id.spinner_paymentway)).setSelection(1);
		// Spinner position 1 chooses repayment by picked debts.
		Host.idle(200);
		o.findViewById(R.id.btn_debt_detail).performClick();
		Intent pick = shadowOf(o).getNextStartedActivityForResult().intent;
		MarginTradingAndShortSellingQueryView q = (MarginTradingAndShortSellingQueryView) Host.open(pick);
		Host.idle(1500);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		// The new debt is row 1, after R1.
		assertEquals(serial, list.getCellValue(0, 1));
		list.getModel().toggleChecked(1);
		// onResult(12) returns the toggled row as the picker's result.
		q.onResult(12, null);
		shadowOf(o).receiveResult(pick, shadowOf(q).getResultCode(), shadowOf(q).getResultIntent());
		submit(o, "100");
		assertEquals(0.0, MarginModel.get().debt(serial).owed(), 0.001);
		// The picked debt is fully repaid, while R1 still owes 10000.
		assertEquals(10000.0, MarginModel.get().debt("R1").owed(), 0.001);
	}

	/** Opens the query of menu item (passing the week's date range where it asks); row's cells under each title. */
	private static void shows(int item, boolean range, int row, String... pairs) throws ClassNotFoundException {
		Activity q = MarginSession.open(item, MarginModel.PASSWORD);
		if (range) {
			// Date-range queries raise a dialog first, which confirm accepts.
			MarginSession.confirm();
		}
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		for (int i = 0; i < pairs.length; i += 2) {
			// Each title/value pair finds its column by title, and the title doubles as the
			// failure message.
			assertEquals(pairs[i], pairs[i + 1], list.getCellValue(Arrays.asList(list.titles).indexOf(pairs[i]), row));
		}
	}

	/** The other thirteen queries show the model's rows under the right titles. */
	@Test
	public void otherQueries() throws Exception {
		MarginModel m = MarginModel.get();
		// Seeds a dealt collateral buy and a short sale so the queries have rows.
		String a = m.collateralOrder("000001", "B", 100, 20).no;
		String b = m.marginOrder("000001", "S", 300, 10, "7", "").no;
		shows(10, false, 0, "委托编号", a, "买卖方向", "买入", "委托状态", "已成", "交易类别", "信用交易");
		shows(11, false, 0, "委托编号", a, "成交编号", "D" + a, "成交数量", "100", "交易类别", "信用交易");
		shows(12, false, 0, "资金账号", "880001", "币种", "人民币", "资金余额", String.format("%.2f", m.cash), "账户类别", "主账户");
		shows(13, false, 0, "证券代码", "000001", "当前数量", "2100", "股东账户", "0600000001", "交易市场", "深圳");
		// For these range queries the short sale is checked in row 1.
		shows(14, true, 1, "委托编号", b, "买卖方向", "卖出", "成交数量", "300", "委托状态", "已成");
		shows(15, true, 1, "业务名称", "融券卖出", "成交数量", "300", "发生金额", "3000.00", "资金余额", String.format("%.2f", m.cash));
		shows(28, true, 1, "业务名称", "融券卖出", "证券代码", "000001", "成交价格", "10.000", "发生金额", "3000.00");
		shows(27, true, 1, "成交编号", "D" + b, "委托编号", b, "买卖方向", "卖出", "成交金额", "3000.00");
		// The limit shows 100000.00 with R1's 10000.00 used.
		shows(19, false, 0, "融资额度", "100000.00", "已用额度", "10000.00", "融券市值", String.format("%.2f", m.shortUsed()));
		shows(20, false, 0, "负债流水号", "R1", "负债金额", "10000.00", "未还金额", "10000.00", "负债状态", "未归还");
		shows(21, false, 0, "负债流水号", "R" + b, "融券数量", "300", "未还数量", "300", "融券金额", "3000.00");
		shows(23, false, 0, "合约编号", "R" + b, "负债数量", "300", "合约状态", "未归还");
		shows(26, true, 1, "业务名称", "融券卖出", "发生数量", "300", "发生金额", "3000.00", "资金余额", String.format("%.2f", m.cash));
	}
}
