package com.gf.control.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.gf.control.trade.transfer.BankSecuritiesTransfer;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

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
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.idle(1000);
		assertEquals(47000, TradeModel.get().bank("01").balance, 0.001);
		assertEquals(103000, TradeModel.get().cash, 0.001);
	}
}
