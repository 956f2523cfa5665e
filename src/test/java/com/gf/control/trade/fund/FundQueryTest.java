/*
 * Checks FundQuery's list modes 0 to 11 against the stub model, cancelling an order from mode 0,
 * and the tab jumps from mode 1. list opens a new FundQuery for each call, so every cell read
 * loads its own screen after the open helper's idle. Order-based modes need an order, so the first
 * test places one through FundModel.buy before reading. Row selection and tab taps go through
 * FundScreens.row and FundScreens.tab, which simulate a tagged drag event and a touch at the tab's
 * centre.
 */
package com.gf.control.trade.fund;

import static com.gf.control.trade.fund.FundScreens.confirm;
import static com.gf.control.trade.fund.FundScreens.dialog;
import static com.gf.control.trade.fund.FundScreens.intent;
import static com.gf.control.trade.fund.FundScreens.open;
import static com.gf.control.trade.fund.FundScreens.row;
import static com.gf.control.trade.fund.FundScreens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.FundModel;
import stub.TradeModel;

/** FundQuery: its twelve lists follow the model; cancel from the list; the jumps to the order screens. */
@RunWith(RobolectricTestRunner.class)
public class FundQueryTest {
	@Before
	public void setUp() throws Exception {
		FundScreens.start();
	}

	/**
	 * Opens a new screen each time it is called, so a list reflects the model as it stands at that
	 * call.
	 */
	static TradeList list(int mode) throws Exception {
		Activity a = open(intent(FundQuery.class, null, mode));
		return (TradeList) a.findViewById(R.id.klistview);
	}

	/** Cell (column c, record r) of mode's list as the user sees it. */
	static String cell(int mode, int c, int r) throws Exception {
		// The column comes first and the record second.
		return list(mode).getCellValue(c, r);
	}

	@Test
	public void everyModeShowsTheAccount() throws Exception {
		// One purchase of 1234.5 gives the order, trade and asset modes a record. Its contract
		// number is what mode 0 shows in column 4.
		FundModel.FundOrder o = FundModel.get().buy("000001", "JJSG", "1234.5", "0");
		assertEquals(o.no, cell(0, 4, 0));                // 撤单: 合同号
		assertEquals("华夏成长混合", cell(1, 0, 0));        // 净值: 基金名称
		assertEquals("000001", cell(1, 5, 0));             // 净值: 基金代码
		// The asset list shows 1000 held shares plus 1234.5 / 1.2345 = 1000 bought, as 2000.00.
		assertEquals("2000.00", cell(2, 2, 0));            // 资产: 基金份额
		assertEquals("申购", cell(3, 5, 0));               // 委托: 业务名称
		// The trade amount is shown with two decimals, so 1234.5 reads as 1234.50.
		assertEquals("1234.50", cell(4, 4, 0));            // 成交: 成交金额
		assertEquals("南方现金增利", cell(5, 1, 1));        // 我的基金
		assertEquals("每月", cell(6, 5, 0));               // 定投: 投资周期
		assertEquals("F10000001", cell(7, 2, 0));          // 账号
		assertEquals("13800000000", cell(7, 6, 0));        // 账号: 联系电话
		assertEquals("易方达中小盘", cell(8, 0, 2));        // 代码: 基金名称 (UTF-16)
		assertEquals("2000.00", cell(9, 3, 0));            // 赎回: 可用份额
		assertEquals("110022", cell(10, 0, 0));            // 认购一览
		assertEquals("易方达中小盘", cell(11, 1, 2));       // 申购一览
	}

	@Test
	public void cancelFromTheList() throws Exception {
		FundModel.get().buy("000001", "JJSG", "1000", "0");
		Activity a = open(intent(FundQuery.class, null, 0));
		// Selects record 0 and then taps tab 0 of 2, which raises the cancel confirmation for that
		// order.
		row((TradeList) a.findViewById(R.id.klistview), 0);
		tab((iTab) a.findViewById(R.id.Tabs), 0, 2);
		assertTrue(dialog(), dialog().contains("基金代码：000001"));
		confirm();
		assertTrue(dialog(), dialog().startsWith("撤单成功"));
		// The cancel marks the order as cancelled in the model and gives back the 1000 held for
		// it, bringing cash back to 100000.
		assertEquals("已撤", FundModel.get().orders.get(0).status);
		assertEquals(100000.0, TradeModel.get().cash, 1e-6);
		// The second confirm dismisses the success dialog. After the list is reloaded, record 0's
		// contract column reads empty.
		confirm();
		assertEquals("", ((TradeList) a.findViewById(R.id.klistview)).getCellValue(4, 0));
	}

	/** From the NAV list: with the test taken the tab opens the order screen, else the questionnaire. */
	@Test
	public void jumpsGoThroughTheRiskCheck() throws Exception {
		// The fresh model has no risk level. Selecting record 2 (110011) and tapping tab 1 of 4
		// therefore asks about the risk test instead of opening an order screen.
		Activity a = open(intent(FundQuery.class, null, 1));
		row((TradeList) a.findViewById(R.id.klistview), 2);
		tab((iTab) a.findViewById(R.id.Tabs), 1, 4);
		assertTrue(dialog(), dialog().contains("风险测评"));
		confirm();
		Intent risk = Host.waitForNext(1000);
		assertEquals(FundRiskAndTesting.class.getName(), risk.getComponent().getClassName());
		// The questionnaire gets mode 16 and the selected fund's code, so it can return to that
		// fund afterwards.
		assertEquals(16, risk.getIntExtra("modeID", -1));
		assertEquals("110011", risk.getStringExtra("fundCode"));

		// With a risk level set, tab 2 of 4 on record 0 opens redemption directly for 000001.
		FundModel.get().riskLevel = "3";
		Activity b = open(intent(FundQuery.class, null, 1));
		row((TradeList) b.findViewById(R.id.klistview), 0);
		tab((iTab) b.findViewById(R.id.Tabs), 2, 4);
		Intent redeem = Host.waitForNext(1000);
		assertEquals(FundRansom.class.getName(), redeem.getComponent().getClassName());
		assertEquals("000001", redeem.getStringExtra("code"));
	}
}
