/*
 * Robolectric tests for trade login: the redirect from a guarded screen, and which credentials are
 * accepted. Opening ChangePassword without a session starts TradeLoginWindow. Credentials are then
 * typed in through TradeSession.submit. StockRecord.loaded shows whether a login took effect.
 * setUp also registers the server table, which the login screen needs before it can reach the
 * stub.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.gf.control.quotations.TradeLoginWindow;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class TradeLoginTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
		// The table is registered after the reset, and only when the app has none yet.
		TradeSession.serverTable();
	}

	private static Intent changePassword() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangePassword.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", 0);
		i.putExtras(b);
		return i;
	}

	/** A guarded screen opens the login first and comes back after it. */
	@Test
	public void guardedScreenLogsInAndComesBack() throws Exception {
		Host.open(changePassword());
		// Opening the guarded screen starts the login window, not the screen itself.
		Intent login = Host.waitForNext(1000);
		assertEquals(TradeLoginWindow.class.getName(), login.getComponent().getClassName());

		TradeLoginWindow w = (TradeLoginWindow) Host.open(login);
		TradeSession.submit(w, TradeModel.ACCOUNT, TradeModel.PASSWORD);
		// After login, the saved destination intent must be started within three seconds.
		Intent back = Host.waitForNext(3000);
		assertNotNull(back);
		assertEquals(ChangePassword.class.getName(), back.getComponent().getClassName());
		assertTrue(StockRecord.loaded);
		// StockRecord, filled by the login reply, must hold "A100000001" at highPrices[1].
		assertEquals("A100000001", StockRecord.acquire().highPrices[1]);
	}

	/** Wrong password and wrong verify code are refused; the account is offered next time. */
	@Test
	public void refusalsAndRememberedAccount() throws Exception {
		TradeLoginWindow w = TradeSession.open(changePassword());
		// The wrong password leaves StockRecord unloaded, and a dialog shows the refusal.
		TradeSession.submit(w, TradeModel.ACCOUNT, "999999");
		assertFalse(StockRecord.loaded);
		assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("资金账号或密码错误"));

		((EditText) w.findViewById(R.id.edit_valicode)).setText("no");
		w.findViewById(R.id.btn_login).performClick();
		Host.idle(500);
		// A wrong verify code empties that field and no login happens.
		assertEquals("", ((EditText) w.findViewById(R.id.edit_valicode)).getText().toString());
		assertFalse(StockRecord.loaded);

		TradeSession.login();
		assertTrue(StockRecord.loaded);
		// A new login window with no destination must show the account that last logged in.
		TradeLoginWindow again = TradeSession.open(null);
		assertEquals(TradeModel.ACCOUNT, ((EditText) again.findViewById(R.id.edit_account)).getText().toString());
	}
}
