package com.gf.control.trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.gf.c.reply.AccountReply;
import com.gf.common.AppConfig;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.common.NumberUtils;
import com.gf.control.quotations.TradeLoginWindow;

import gf.king.app.Host;
import gf.king.app.R;

import org.robolectric.RuntimeEnvironment;

import stub.Body;
import stub.StubServers;
import stub.TradeModel;

/**
 * Logs in to trade the way the program does: a guarded screen's intent goes to TradeLoginWindow
 * as dest_intent; account, password and the shown verify code are typed and 登录 is tapped.
 */
public final class TradeSession {
	private TradeSession() {
	}

	/**
	 * The server table that the system login at the app's start registers (quote, system, trade
	 * addresses): the stub system server's table, read by the app's own AccountReply.readEntries.
	 */
	public static void serverTable() {
		StubServers.start();
		if (AppConfig.getValue(8) == null) {
			Body.Writer w = new Body.Writer();
			java.util.List<String[]> rows = StubServers.systemModel.servers();
			w.i16(rows.size());
			for (String[] r : rows) {
				for (String f : r) {
					w.str(f);
				}
			}
			QHeader h = new QHeader();
			h.mBodyBuffer = w.toBytes();
			new AccountReply().readEntries(new ResponseReader(h));
		}
	}

	/** Opens the login screen with the extras TradeWindow passes for the given guarded screen. */
	public static TradeLoginWindow open(Intent dest) throws ClassNotFoundException {
		serverTable();
		Intent login = new Intent(RuntimeEnvironment.getApplication(), TradeLoginWindow.class);
		Bundle b = new Bundle();
		if (dest != null) {
			b.putParcelable("dest_intent", dest);
		}
		b.putInt("type", 0);
		login.putExtras(b);
		return (TradeLoginWindow) Host.open(login);
	}

	/** Types account, password and the verify code shown, taps 登录 and lets the reply arrive. */
	public static void submit(Activity login, String account, String password) {
		((EditText) login.findViewById(R.id.edit_account)).setText(account);
		((EditText) login.findViewById(R.id.edit_psw)).setText(password);
		((EditText) login.findViewById(R.id.edit_valicode)).setText(NumberUtils.randomCode);
		login.findViewById(R.id.btn_login).performClick();
		Host.idle(1500);
	}

	/** Logs in with the stub account; returns the intent started afterwards (dest, or null). */
	public static Intent login(Intent dest) throws ClassNotFoundException {
		TradeLoginWindow w = open(dest);
		submit(w, TradeModel.ACCOUNT, TradeModel.get().password);
		return Host.waitForNext(3000);
	}

	/** Logs in with the stub account, with no screen to go on to. */
	public static void login() throws ClassNotFoundException {
		login(null);
	}

	/** Opens a guarded trade screen after logging in, as StockTradingNavigation would. */
	public static Activity openAfterLogin(Intent dest) throws ClassNotFoundException {
		Intent next = login(dest);
		return Host.open(next == null ? dest : next);
	}
}
