/*
 * Robolectric tests for StockTradingNavigation and session handling. They cover which intents the
 * menu lists and bottom buttons start, and that logout ends the session. Two checks use the login
 * afterwards: a changed password must work there, and the last row must be reachable by scrolling.
 * The idle timeout is checked by advancing the main looper's clock. Each test reads the started
 * intents through Host.waitForNext and checks StockRecord.loaded to see whether a session is open.
 */
package com.gf.control.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.gf.control.SlideMenuWindow;
import com.gf.control.TradeTimeoutThread;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.control.trade.fund.FundNavigation;
import com.gf.control.trade.hkstock.HkStockNavigation;
import com.gf.control.trade.rzrq.MarginTradingAndShortSellingNavigation;
import com.gf.model.config.StockRecord;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stub.StubServers;
import stub.TradeModel;

@RunWith(RobolectricTestRunner.class)
public class TradeMenuTest {
	@Before
	public void setUp() {
		StubServers.start();
		TradeModel.get().reset();
		TradeRouter.resetTradeState();
	}

	private static Activity menu() throws ClassNotFoundException {
		return Host.open(new Intent(RuntimeEnvironment.getApplication(), StockTradingNavigation.class));
	}

	/** The menu opens a query; 退出交易 logs out, after which a guarded screen asks for login. */
	@Test
	public void menuOpensScreensAndLogoutAsksLoginAgain() throws Exception {
		TradeSession.login();
		assertTrue(StockRecord.loaded);
		Activity nav = menu();
		// Row 3 of the first list must start OrderQuery with mode_id 4.
		shadowOf((ListView) nav.findViewById(R.id.list_content1)).performItemClick(3); // 持仓查询
		Intent next = Host.waitForNext(1000);
		assertEquals(OrderQuery.class.getName(), next.getComponent().getClassName());
		assertEquals(4, next.getExtras().getInt("mode_id"));

		shadowOf((ListView) nav.findViewById(R.id.list_content2)).performItemClick(1); // 退出交易
		// Logout starts SlideMenuWindow and clears StockRecord.loaded.
		assertEquals(SlideMenuWindow.class.getName(), Host.waitForNext(1000).getComponent().getClassName());
		assertFalse(StockRecord.loaded);
		// The query intent captured earlier is reopened; with the session gone, it must lead to
		// the login window.
		Host.open(next);
		assertEquals(TradeLoginWindow.class.getName(), Host.waitForNext(1000).getComponent().getClassName());
	}

	/** The menu's lists scroll between the title bar and the bottom bar, so the last row, 退出交易, can be reached. */
	@Test
	public void lastMenuRowCanBeScrolledTo() throws Exception {
		TradeSession.login();
		Activity nav = menu();
		Host.idle(300);
		ListView last = (ListView) nav.findViewById(R.id.list_content2);
		// The last row is the last child the list laid out, and its text must be 退出交易.
		View row = last.getChildAt(last.getChildCount() - 1);
		assertEquals("退出交易", Host.texts(row).trim());
		View scroll = last;
		// This climbs the parents of the list until it reaches the ScrollView that holds it.
		while (!(scroll instanceof ScrollView)) {
			scroll = (View) scroll.getParent();
		}
		// Scrolling far past the end leaves the view at its largest offset, because ScrollView
		// limits the scroll.
		scroll.scrollTo(0, Integer.MAX_VALUE / 2);
		Rect r = new Rect();
		assertTrue(row.getGlobalVisibleRect(r));
		// Visible at its full height means the row is not cut off by the bottom bar.
		assertEquals(row.getHeight(), r.height());
		View bar = nav.findViewById(R.id.table_button);
		assertTrue(bar.getGlobalVisibleRect(r));
		// The bottom bar must also stay fully visible at the same scroll position.
		assertEquals(bar.getHeight(), r.height());
	}

	/** The trade screens' bottom bar opens the margin, fund and HK menus. */
	@Test
	public void bottomBarOpensTheOtherTradeMenus() throws Exception {
		TradeSession.login();
		Activity nav = menu();
		// The bottom bar's third, fourth and fifth buttons each start a different navigation
		// screen.
		nav.findViewById(R.id.btnele_btn3).performClick();
		assertEquals(MarginTradingAndShortSellingNavigation.class.getName(), Host.waitForNext(1000).getComponent().getClassName());
		nav.findViewById(R.id.btnele_btn4).performClick();
		assertEquals(FundNavigation.class.getName(), Host.waitForNext(1000).getComponent().getClassName());
		nav.findViewById(R.id.btnele_btn5).performClick();
		assertEquals(HkStockNavigation.class.getName(), Host.waitForNext(1000).getComponent().getClassName());
	}

	/** 修改密码: the old password must match; the new one works at the next login. */
	@Test
	public void changePassword() throws Exception {
		Activity nav = menu();
		shadowOf((ListView) nav.findViewById(R.id.list_content2)).performItemClick(0); // 修改密码
		// The menu was opened without logging in. The row's intent is therefore guarded, and
		// openAfterLogin logs in before opening it.
		Activity w = TradeSession.openAfterLogin(Host.waitForNext(1000));
		((EditText) w.findViewById(R.id.edit_password_curr)).setText("000000");
		((EditText) w.findViewById(R.id.edit_password_new)).setText("654321");
		((EditText) w.findViewById(R.id.edit_password_confirm)).setText("654321");
		w.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		// The first attempt gives a different current password, so the stored password stays
		// unchanged.
		assertEquals(TradeModel.PASSWORD, TradeModel.get().password);

		((EditText) w.findViewById(R.id.edit_password_curr)).setText(TradeModel.PASSWORD);
		((EditText) w.findViewById(R.id.edit_password_new)).setText("654321");
		((EditText) w.findViewById(R.id.edit_password_confirm)).setText("654321");
		w.findViewById(R.id.btn_submit).performClick();
		Host.idle(1000);
		assertEquals("654321", TradeModel.get().password);

		// The trade state is reset so that the following login is a fresh one, made with the new
		// password.
		TradeRouter.resetTradeState();
		TradeLoginWindow login = TradeSession.open(null);
		TradeSession.submit(login, TradeModel.ACCOUNT, "654321");
		assertTrue(StockRecord.loaded);
	}

	/**
	 * Left idle on a trade screen past the timeout the settings give (0 minutes here, so the next
	 * check times out), the session ends and the login screen opens.
	 */
	@Test
	public void idleTimeoutAsksLoginAgain() throws Exception {
		Intent holdings = new Intent(RuntimeEnvironment.getApplication(), OrderQuery.class);
		Bundle b = new Bundle();
		b.putInt("mode_id", 4);
		holdings.putExtras(b);
		Activity q = TradeSession.openAfterLogin(holdings);
		Host.idle(1000);
		// A touch is dispatched to the query screen before the clock is advanced.
		q.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		// This drains every queued started intent, so the later waitForNext sees only the intent
		// that the timeout starts.
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// Thirty seconds of idling under the 5-minute timeout must leave the session open.
		assertTrue(StockRecord.loaded);
		// With a timeout of 0 minutes, the next check after one check interval ends the session.
		TradeTimeoutThread.timeoutMinutes = 0;
		try {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(TradeTimeoutThread.checkIntervalSeconds));
		} finally {
			// timeoutMinutes is static, so it is set back to 5 even if idling throws; otherwise
			// later tests would time out at once.
			TradeTimeoutThread.timeoutMinutes = 5;
		}
		assertFalse(StockRecord.loaded);
		Intent login = Host.waitForNext(1000);
		assertEquals(TradeLoginWindow.class.getName(), login.getComponent().getClassName());
		// The login intent that the timeout starts carries go = 1000.
		assertEquals(1000, login.getExtras().getInt("go"));
	}
}
