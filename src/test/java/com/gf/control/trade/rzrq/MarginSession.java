package com.gf.control.trade.rzrq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.gf.common.AppConfig;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.TradeSession;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.MarginModel;
import stub.NxbModel;
import stub.StubServers;
import stub.TradeModel;

/**
 * Reaches a margin screen the way the program does: trade login, the margin menu's item, the
 * credit login that every DebtWindow forces, then the screen itself.
 */
final class MarginSession {
	private MarginSession() {
	}

	static void reset() throws ClassNotFoundException {
		TradeModel.get().reset();
		MarginModel.get().reset();
		NxbModel.get().reset();
		TradeRouter.resetTradeState();
		StockRecord.ready = false;
		TradeSession.serverTable();
		// the quote and system addresses, as the start's system login registers them
		if (AppConfig.getValue(0) == null) {
			AppConfig.setValue(0, 0, StubServers.HOST, String.valueOf(StubServers.QUOTE_PORT), "", "");
		}
		if (AppConfig.getValue(1) == null) {
			AppConfig.setValue(0, 1, StubServers.HOST, String.valueOf(StubServers.SYSTEM_PORT), "", "");
		}
		TradeSession.login();
	}

	/** The margin menu, as the bottom bar opens it. */
	static MarginTradingAndShortSellingNavigation menu() throws ClassNotFoundException {
		return (MarginTradingAndShortSellingNavigation) Host.open(new Intent(RuntimeEnvironment.getApplication(),
				MarginTradingAndShortSellingNavigation.class));
	}

	/** Taps menu item id, passes the credit login with password and returns the screen reached. */
	static Activity open(int itemId, String password) throws ClassNotFoundException {
		menu().openMenuItem(itemId);
		return start(Host.waitForNext(1000), password);
	}

	/** Opens the screen the intent names, passing the credit login it forces with password. */
	static Activity start(Intent target, String password) throws ClassNotFoundException {
		Host.open(target);
		Intent next = Host.waitForNext(1000);
		if (next != null && MarginTradingAndShortSellingLogin.class.getName().equals(next.getComponent().getClassName())) {
			Activity login = Host.open(next);
			((EditText) login.findViewById(R.id.edit_psw)).setText(password);
			login.findViewById(R.id.btn_login).performClick();
			Host.idle(1500);
			next = Host.waitForNext(1000);
			if (next == null) {
				return login;
			}
		}
		Activity a = Host.open(next == null ? target : next);
		Host.idle(1500);
		return a;
	}

	static Intent intent(Class<?> c, int mode) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
		Bundle b = new Bundle();
		b.putInt("mode_id", mode);
		i.putExtras(b);
		return i;
	}

	static void set(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((android.widget.TextView) a.findViewById(id)).getText().toString();
	}

	/** Presses the latest dialog's positive button and lets the reply arrive. */
	static void confirm() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle(1500);
	}

	static String dialogText() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? "" : Host.texts(d.getWindow().getDecorView());
	}
}
