package com.gf.control.trade.rzrq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.Spinner;

import com.gf.control.trade.rzrq.transfer.MarginTradingAndShortSellingTransfer;
import com.gf.control.trade.rzrq.transfer.MoneyTransferNavigation;
import com.gf.views.coustomviews.TradeList;

import gf.king.app.Host;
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
		MarginSession.reset();
	}

	/** 融资买入: code, price and quantity, preview, submit; the debt and the holding grow. */
	@Test
	public void financingBuyWithPreview() throws Exception {
		Activity order = MarginSession.open(3, MarginModel.PASSWORD);
		assertTrue(order instanceof MarginTradingAndShortSellingOrder);
		MarginSession.set(order, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		MarginSession.set(order, R.id.edit_price, "10.00");
		MarginSession.set(order, R.id.edit_wtnum, "500");
		Host.idle(1000);
		order.findViewById(R.id.btn_submit).performClick();
		Intent preview = Host.waitForNext(1000);
		assertEquals(PreviewMarginTradingAndShortSellingOrder.class.getName(), preview.getComponent().getClassName());
		Activity p = Host.open(preview);
		p.findViewById(R.id.btn_submit).performClick();
		Host.idle(1500);
		assertTrue(Host.texts(p.getWindow().getDecorView()).contains("合同号"));
		assertEquals(15000.0, MarginModel.get().financeUsed(), 0.001);
		assertEquals(2500, MarginModel.get().holdings.get("000001").quantity);
	}

	/** 融资合约 query lists the contract; repaying it from the list clears the debt. */
	@Test
	public void contractQueryAndRepay() throws Exception {
		Activity q = MarginSession.open(24, MarginModel.PASSWORD);
		assertTrue(q instanceof MarginTradingAndShortSellingQueryView);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("000001", list.getCellValue(0, 0));
		assertEquals("R1", list.getCellValue(2, 0));
		assertEquals("未归还", list.getCellValue(9, 0));
		list.selectedRow2 = 0;
		((MarginTradingAndShortSellingQueryView) q).onResult(5, null);
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("合同号"));
		assertEquals(0.0, MarginModel.get().financeUsed(), 0.001);
	}

	/** 直接还券 after a short sale: the shares owed show for the code and go down when returned. */
	@Test
	public void directStockReturn() throws Exception {
		MarginModel.get().marginOrder("000001", "S", 300, 10, "7", "");
		Activity s = MarginSession.open(8, MarginModel.PASSWORD);
		assertTrue(s instanceof MarginTradingAndShortSellingStockoff);
		MarginSession.set(s, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		assertEquals("300", MarginSession.text(s, R.id.edit_debt_stockoff_total));
		assertEquals("2000", MarginSession.text(s, R.id.edit_debt_stockoff_available));
		MarginSession.set(s, R.id.edit_debt_stockoff_sum, "200");
		s.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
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
		assertEquals(150000.0, MarginModel.get().financeLimit, 0.001);

		MarginSession.confirm();
		Host.idle(1000);
		MarginSession.set(d, R.id.edit_degree_change, "900000");
		d.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertEquals(150000.0, MarginModel.get().financeLimit, 0.001);
	}

	/** 委托撤单: an open collateral buy is listed and revoked; its frozen cash comes back. */
	@Test
	public void revokeOpenOrder() throws Exception {
		String no = MarginModel.get().collateralOrder("000001", "B", 100, 1.00).no;
		assertEquals(49900.0, MarginModel.get().cash, 0.001);
		Activity q = MarginSession.open(9, MarginModel.PASSWORD);
		TradeList list = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("000001", list.getCellValue(1, 0));
		assertEquals("买入", list.getCellValue(12, 0));
		list.selectedRow2 = 0;
		((MarginTradingAndShortSellingQueryView) q).onResult(5, null);
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains(no));
		assertEquals(50000.0, MarginModel.get().cash, 0.001);
	}

	/** 担保品划转: 300 of the ordinary 1 000 shares go to the credit account; the screen shows both sides after. */
	@Test
	public void collateralTransfer() throws Exception {
		Activity mg = MarginSession.open(22, MarginModel.PASSWORD);
		assertTrue(mg instanceof MarginTradingAndShortSellingMortgage);
		MarginSession.set(mg, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		assertEquals("1000", MarginSession.text(mg, R.id.edit_debt_stockoff1));
		MarginSession.set(mg, R.id.edit_debt_stockoff_sum, "300");
		mg.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("合同号"));
		assertEquals(700, TradeModel.get().holding("000001").quantity);
		assertEquals(2300, MarginModel.get().holdings.get("000001").quantity);

		MarginSession.confirm();
		MarginSession.set(mg, R.id.edit_stockcode, "000001");
		Host.idle(1500);
		assertEquals("700", MarginSession.text(mg, R.id.edit_debt_stockoff1));
		((Spinner) mg.findViewById(R.id.SpinnerDebtpayoffstock)).setSelection(1);
		Host.idle(2000);
		assertEquals("2300", MarginSession.text(mg, R.id.edit_debt_stockoff1));
	}

	/** 银证转账 from the margin menu: 5 000 from the bank into the credit account; 转账查询 then lists it. */
	@Test
	public void bankTransferAndHistory() throws Exception {
		Activity nav = MarginSession.open(17, MarginModel.PASSWORD);
		assertTrue(nav instanceof MoneyTransferNavigation);
		ListView list = (ListView) nav.findViewById(R.id.list_content);
		list.performItemClick(null, 0, 0);
		Activity tr = MarginSession.start(Host.waitForNext(1000), MarginModel.PASSWORD);
		assertTrue(tr instanceof MarginTradingAndShortSellingTransfer);
		MarginSession.set(tr, R.id.edit_bank_password, "111111");
		MarginSession.set(tr, R.id.edit_transfer_sum, "5000");
		tr.findViewById(R.id.btn_submit).performClick();
		MarginSession.confirm();
		assertTrue(MarginSession.dialogText().contains("银行余额是45000.00"));
		assertEquals(55000.0, MarginModel.get().cash, 0.001);

		list.performItemClick(null, 2, 2);
		Activity q = MarginSession.start(Host.waitForNext(1000), MarginModel.PASSWORD);
		TradeList rows = (TradeList) q.findViewById(R.id.klistview);
		assertEquals("银行转存", rows.getCellValue(0, 0));
		assertEquals("工商银行", rows.getCellValue(1, 0));
		assertEquals("5000.00", rows.getCellValue(2, 0));
	}

	/** Each item of the three margin menu lists starts its screen in its mode; 退出交易 goes back to the main menu. */
	@Test
	public void menuOpensEachScreen() throws Exception {
		String order = MarginTradingAndShortSellingOrder.class.getSimpleName();
		String query = MarginTradingAndShortSellingQueryView.class.getSimpleName();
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
				list.performItemClick(null, i, i);
				Intent next = Host.waitForNext(1000);
				String name = next.getComponent().getShortClassName();
				assertEquals(expected[l][i], name.substring(name.lastIndexOf('.') + 1) + " " + next.getIntExtra("mode_id", -1));
			}
		}
	}
}
