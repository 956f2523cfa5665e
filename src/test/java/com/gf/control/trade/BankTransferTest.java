/*
 * Tests bank transfers against the stub trade server. Each test opens a transfer screen through
 * TradeSession.openAfterLogin, fills the amount and a password, and presses the positive button of
 * the latest alert dialog. It then checks TradeModel's balances and the record lists. setUp and
 * tearDown reset the shared TradeModel and StockRecord's matrix, and setUp also clears the trade
 * router state, so one test's banks or cash cannot leak into the next.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.gf.control.trade.transfer.BankDepositoryTransfer;
import com.gf.control.trade.transfer.BankSecuritiesTransfer;
import com.gf.control.trade.transfer.TransferChangeQuery;
import com.gf.control.trade.transfer.QueryBankBalance;
import com.gf.control.trade.transfer.TransferQuery;
import com.gf.views.coustomviews.TradeList;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class BankTransferTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
		StockRecord.acquire().matrix = null;
	}

	@After
	public void tearDown() {
		TradeModel.get().reset();
		StockRecord.acquire().matrix = null;
	}

	/** 银行转证券: the bank's money moves to the account's cash. */
	@Test
	public void bankToSecurities() throws Exception {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), BankSecuritiesTransfer.class);
		Bundle b = new Bundle();
		b.putBoolean("formWebTradeCenter", false);
		b.putInt("mode_id", 0);
		i.putExtras(b);
		Activity t = TradeSession.openAfterLogin(i);
		Host.idle(1000);
		((EditText) t.findViewById(R.id.edit_transfer_sum)).setText("3000");
		((EditText) t.findViewById(R.id.edit_bank_password)).setText("111111");
		t.findViewById(R.id.btn_submit).performClick();
		// Submitting only raises a confirmation dialog; no money moves until its positive button
		// is pressed.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		// From a bank balance of 50000 and cash of 100000, moving 3000 gives 50000 − 3000 = 47000
		// in the bank and 100000 + 3000 = 103000 in cash.
		assertEquals(47000, TradeModel.get().bank("01").balance, 0.001);
		assertEquals(103000, TradeModel.get().cash, 0.001);

		Activity records = Host.open(new Intent(RuntimeEnvironment.getApplication(), TransferQuery.class));
		Host.idle(1000);
		TradeList list = (TradeList) records.findViewById(R.id.klistview);
		// Row 0 is the newest record: column 0 holds the direction and column 2 the amount with
		// two decimals.
		assertEquals("银行转证券", list.getCellValue(0, 0));
		assertEquals("3000.00", list.getCellValue(2, 0));

		// 证券转银行 through the trade menu's 银证转账 entry; it asks the funds password.
		Activity nav = Host.open(new Intent(RuntimeEnvironment.getApplication(), StockTradingNavigation.class));
		shadowOf((ListView) nav.findViewById(R.id.list_content)).performItemClick(3); // 银证转账
		// Host.waitForNext picks up the intent the menu tap started, and Host.open launches it.
		Activity menu = Host.open(Host.waitForNext(1000));
		shadowOf((ListView) menu.findViewById(R.id.list_content)).performItemClick(1); // 证券转银行
		t = Host.open(Host.waitForNext(1000));
		((EditText) t.findViewById(R.id.edit_transfer_sum)).setText("1000");
		((EditText) t.findViewById(R.id.edit_funds_password)).setText(TradeModel.PASSWORD);
		t.findViewById(R.id.btn_submit).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		// Moving 1000 back gives 47000 + 1000 = 48000 in the bank and 103000 − 1000 = 102000 in
		// cash.
		assertEquals(48000, TradeModel.get().bank("01").balance, 0.001);
		assertEquals(102000, TradeModel.get().cash, 0.001);
	}

	/** 查询银行余额: 4901 answers the bank's balance, which the dialog shows. */
	@Test
	public void bankBalance() throws Exception {
		Activity q = TradeSession.openAfterLogin(new Intent(RuntimeEnvironment.getApplication(), QueryBankBalance.class));
		Host.idle(1000);
		((EditText) q.findViewById(R.id.edit_bank_password)).setText("111111");
		q.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		// The whole message must match, including the comma and the balance shown with two
		// decimals.
		assertEquals("您的申请已提交,银行余额是50000.00",
				org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	/**
	 * 多存管资金调拨 from the main asset account to the secondary one, with a USD bank listed first
	 * (the RMB rows are picked by their own position); a wrong funds password is refused; the move
	 * shows in 资金划转查询.
	 */
	@Test
	public void depositoryTransfer() throws Exception {
		TradeModel m = TradeModel.get();
		m.banks.add(0, new TradeModel.Bank("2", "03", "中国银行", "333333", TradeModel.ACCOUNT + "2", false, 900));
		Intent i = new Intent(RuntimeEnvironment.getApplication(), BankDepositoryTransfer.class);
		i.putExtra("formWebTradeCenter", false);
		Activity t = TradeSession.openAfterLogin(i);
		Host.idle(1500);
		assertEquals("100000.00", ((EditText) t.findViewById(R.id.edit_transfer_summax)).getText().toString());
		// Although the non-RMB bank is at index 0, the in-bank field must show 建设银行, not 中国银行.
		assertEquals("建设银行", ((EditText) t.findViewById(R.id.edit_bankname_in)).getText().toString());
		((EditText) t.findViewById(R.id.edit_transfer_sum)).setText("2500");
		// The same amount is sent twice, first with a wrong password and then with the right one.
		// After the wrong one, a toast appears and cash stays at 100000.
		for (String pw : new String[] { "654321", TradeModel.PASSWORD }) {
			((EditText) t.findViewById(R.id.edit_funds_password)).setText(pw);
			t.findViewById(R.id.btn_submit).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Host.idle(1000);
			if (!TradeModel.PASSWORD.equals(pw)) {
				assertEquals("系统信息:交易密码错误", ShadowToast.getTextOfLatestToast());
				assertEquals(100000, m.cash, 0.001);
			}
		}
		// This is the success dialog from the second pass.
		assertTrue(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
				.startsWith("您的申请已成功。流水号："));
		assertEquals(97500, m.cash, 0.001);
		// The secondary account started at 5000: 5000 + 2500 = 7500, and cash is 100000 − 2500 =
		// 97500.
		assertEquals(7500, m.subFunds.get(TradeModel.ACCOUNT + "1"), 0.001);

		Activity records = Host.open(new Intent(RuntimeEnvironment.getApplication(), TransferChangeQuery.class));
		Host.idle(1000);
		TradeList list = (TradeList) records.findViewById(R.id.klistview);
		// Column 2 is the receiving account and column 3 the amount.
		assertEquals(TradeModel.ACCOUNT + "1", list.getCellValue(2, 0));
		assertEquals("2500.00", list.getCellValue(3, 0));
	}

	/** An account with no RMB bank is told so, and the screen closes when the notice is confirmed. */
	@Test
	public void depositoryTransferWithoutRmbBankCloses() throws Exception {
		TradeModel m = TradeModel.get();
		// The only bank left carries its last flag as true, which leaves the account with no RMB
		// bank to transfer from.
		m.banks.clear();
		m.banks.add(new TradeModel.Bank("2", "03", "中国银行", "333333", TradeModel.ACCOUNT, true, 900));
		Intent i = new Intent(RuntimeEnvironment.getApplication(), BankDepositoryTransfer.class);
		Activity t = TradeSession.openAfterLogin(i);
		Host.idle(1000);
		assertEquals("只开通一个人民币转账银行，不能操作本业务！",
				org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("BaseWindow").isEmpty()); // the screen set up without a fault
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(500);
		// Confirming the notice must finish the activity.
		assertTrue(t.isFinishing());
	}
}
