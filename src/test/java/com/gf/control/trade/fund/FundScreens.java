package com.gf.control.trade.fund;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.EditText;

import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.TradeSession;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.widget.LayoutInfo;

import gf.king.app.Host;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stub.FundModel;
import stub.StubServers;
import stub.TradeModel;

/** What the fund tests do as a user: log in, open a screen, type, tap, answer a dialog. */
final class FundScreens {
	private FundScreens() {
	}

	static void start() throws Exception {
		StubServers.start();
		TradeModel.get().reset();
		FundModel.get().reset();
		TradeRouter.resetTradeState();
		TradeSession.login();
		ShadowToast.reset();
	}

	static Intent intent(Class<?> screen, String code, int mode) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
		Bundle b = new Bundle();
		b.putInt("mode_id", mode);
		b.putString("code", code);
		i.putExtras(b);
		return i;
	}

	static Activity open(Intent intent) throws Exception {
		Activity a = Host.open(intent);
		Host.idle(800);
		return a;
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
		Host.idle(600);
	}

	static void tap(Activity a, int id) {
		a.findViewById(id).performClick();
		Host.idle(300);
	}

	/** The message of the dialog on screen. */
	static String dialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null || !d.isShowing() ? null : String.valueOf(shadowOf(d).getMessage());
	}

	/** Taps the dialog's first button (确定 / 是 / 接受) and lets the reply arrive. */
	static void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle(800);
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** Taps record r of a query list. */
	static void row(TradeList list, int r) {
		Bundle b = new Bundle();
		b.putInt("row", r);
		list.handleDragEvent(LayoutInfo.ofTagged(0, 257, b));
		Host.idle(300);
	}

	/** Taps tab i of n of a tab strip. */
	static void tab(iTab tabs, int i, int n) {
		float x = tabs.getWidth() * (i + 0.5f) / n;
		MotionEvent e = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0);
		tabs.dispatchTouchEvent(e);
		Host.idle(800);
	}
}
