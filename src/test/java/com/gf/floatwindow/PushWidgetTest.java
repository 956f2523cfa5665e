/*
 * Robolectric tests for the two home-screen stock widgets, driven by the "my stocks" group saved
 * in setUp. Each test adds a widget through the shadow AppWidgetManager, reads the update-service
 * intent from the alarm the widget scheduled, and starts that service by hand. The tests then poll
 * the widget's rendered text. Broadcasts such as "com.push.right", "com.push.refresh" and
 * "com.push.item1" turn pages, refresh the list or tap a row, and the tests check which stock
 * names show or which quote screen opens.
 */
package com.gf.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.gf.control.quotations.QuotationWindow;
import com.gf.model.codec.SecurityCode;
import com.gf.notification.NotificationWarnTest;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.StubServers;

/**
 * WidgetHostShadow sends provider-wide updateAppWidget calls to each of the provider's widget ids,
 * so getViewFor(id) in texts sees them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetHostShadow.class)
public class PushWidgetTest {
	/**
	 * Set fresh in each setUp; the helpers and broadcasts all go through it.
	 */
	Application app;

	@Before
	public void setUp() {
		StubServers.start();
		// Gives each NetworkInfo a WIFI or MOBILE type name, as NotificationWarnTest.nameNetworks
		// does by reflection.
		NotificationWarnTest.nameNetworks();
		app = RuntimeEnvironment.getApplication();
		// my stocks, as the app stored them
		AppConfig.appContext = app;
		// Seven stocks as group 0: five in market 1, then two in market 2. With five rows a page
		// the large widget shows the first five on page 1 and the last two on page 2; with three
		// rows the small one shows stocks 1–3, then 4–6.
		StockGroupStore.getInstance().saveGroup(new SecurityCode[] { new SecurityCode((short) 1, "000001", "平安银行"),
				new SecurityCode((short) 1, "000002", "万科A"), new SecurityCode((short) 1, "000776", "金海证券"),
				new SecurityCode((short) 1, "000858", "五粮液"), new SecurityCode((short) 1, "002415", "海康威视"),
				new SecurityCode((short) 2, "600000", "浦发银行"), new SecurityCode((short) 2, "600036", "招商银行") }, 0);
	}

	/**
	 * Passes the views the shadow manager holds for widget id to Host.texts; the tests search that
	 * text for stock names.
	 */
	private static String texts(AppWidgetManager manager, int id) {
		return Host.texts(shadowOf(manager).getViewFor(id));
	}

	/** Adds a large widget and starts the update service its alarm names; returns once page 1 shows. */
	private int startLargeWidget(AppWidgetManager manager) {
		// The returned id is the widget the tests read back.
		int id = shadowOf(manager).createWidget(PushWidget.class, R.layout.widget_large);
		// the alarm the widget set starts its update service
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Unwraps the PendingIntent of the next scheduled alarm, so the service starts with
		// exactly the intent the widget scheduled.
		Intent update = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		Robolectric.buildService(PushWidget.UpdateService.class, update).create().startCommand(0, 1);
		// Polls in real time for up to 8 s, idling 100 ms a round, until the first stock's name
		// shows. On timeout it still returns, and the caller's assertions fail with the page text
		// as their message.
		long end = System.currentTimeMillis() + 8000;
		while (!texts(manager, id).contains("平安银行") && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		return id;
	}

	@Test
	public void showsMyStocksPagesAndOpensTheTappedStock() throws Exception {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		int id = startLargeWidget(manager);
		String page1 = texts(manager, id);
		// Page 1 holds stocks 1 to 5 (it has the fifth but not the sixth), which shows a page size
		// of five.
		assertTrue(page1, page1.contains("平安银行") && page1.contains("海康威视") && !page1.contains("浦发银行"));

		// "com.push.right" moves the large widget one page forward; the 300 ms idle lets the
		// update be drawn.
		app.sendBroadcast(new Intent("com.push.right"));
		Host.idle(300);
		String page2 = texts(manager, id);
		assertTrue(page2, page2.contains("浦发银行") && page2.contains("招商银行") && !page2.contains("平安银行"));

		// Rows count from 1 on the shown page, so item1 on page 2 is the sixth stock: code 600000
		// in market 2.
		app.sendBroadcast(new Intent("com.push.item1"));
		// Waits up to 2000 ms for the intent the tap starts.
		Intent open = Host.waitForNext(2000);
		assertEquals(QuotationWindow.class.getName(), open.getComponent().getClassName());
		assertEquals("600000", open.getStringExtra("stock_code"));
		assertEquals(2, open.getIntExtra("stock_market", 0));
	}

	@Test
	public void theLargeWidgetOnItsSecondPageShowsTheFirstWhenMyStocksShrinkToOnePage() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		int id = startLargeWidget(manager);
		// Leaves the widget on page 2 before the group shrinks.
		app.sendBroadcast(new Intent("com.push.right"));
		Host.idle(300);
		// the user removed two of my stocks in the app
		StockGroupStore.getInstance().saveGroup(new SecurityCode[] { new SecurityCode((short) 1, "000001", "平安银行"),
				new SecurityCode((short) 1, "000002", "万科A"), new SecurityCode((short) 1, "000776", "金海证券"),
				new SecurityCode((short) 1, "000858", "五粮液"), new SecurityCode((short) 1, "002415", "海康威视") }, 0);
		// After the refresh the group has five stocks, so page 2 no longer exists; the loop waits
		// until the first stock shows again.
		app.sendBroadcast(new Intent("com.push.refresh"));
		long end = System.currentTimeMillis() + 8000;
		while (!texts(manager, id).contains("平安银行") && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		String page = texts(manager, id);
		// The widget must fall back to page 1 rather than show an empty second page.
		assertTrue(page, page.contains("平安银行") && page.contains("海康威视") && !page.contains("浦发银行"));
	}

	@Test
	public void theSmallWidgetShowsThreeRowsAPageAndCanBeRemovedBeforeItsFirstUpdate() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		// A widget deleted before its first update must not break the next one. onDeleted is
		// called directly on a new provider instance.
		int early = shadowOf(manager).createWidget(SmallPushWidget.class, R.layout.widget_small);
		new SmallPushWidget().onDeleted(app, new int[] { early });

		int id = shadowOf(manager).createWidget(SmallPushWidget.class, R.layout.widget_small);
		AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The next scheduled alarm is now the one for the second widget, id.
		Intent update = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		Robolectric.buildService(SmallPushWidget.SmallUpdateService.class, update).create().startCommand(0, 1);
		long end = System.currentTimeMillis() + 8000;
		while (!texts(manager, id).contains("平安银行") && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		String page1 = texts(manager, id);
		// Page 1 has the third stock but not the fourth, so three rows a page.
		assertTrue(page1, page1.contains("金海证券") && !page1.contains("五粮液"));
		// The small widget pages on its own action, "com.push.sright".
		app.sendBroadcast(new Intent("com.push.sright"));
		Host.idle(300);
		String page2 = texts(manager, id);
		// Page 2 runs from the fourth stock to the sixth, one of the two market-2 stocks.
		assertTrue(page2, page2.contains("五粮液") && page2.contains("浦发银行") && !page2.contains("平安银行"));
	}
}
