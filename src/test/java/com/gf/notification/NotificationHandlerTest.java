/*
 * Robolectric tests of how pushed payloads become notifications and where a tap on each one leads.
 * push sends the broadcast the push service would send and idles so the receiver runs; shown reads
 * the shadow NotificationManager's list. Taps go through the notification's saved intent, which
 * resolves to the start screen. The tests check the next activity that start screen opens: a
 * quote, a web page, news or the menu.
 */
package com.gf.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.gf.common.AppConfig;
import com.gf.control.SlideMenuWindow;
import com.gf.control.quotations.QuotationWindow;
import com.gf.control.webview.CommonWebView;
import com.gf.control.webview.News;

import gf.king.app.Host;
import gf.king.app.InitWindow;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.AlertServer;
import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerTest {
	static final String PHONE = "13900000555";
	Application app;

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		NotificationWarnTest.nameNetworks();
		app = RuntimeEnvironment.getApplication();
		AppConfig.phoneNumber = PHONE;
		Host.login(PHONE);
	}

	/** The push service broadcasts each payload so (com.gf.messaging.push.NotificationHandler). */
	private void push(String data) {
		Intent intent = new Intent("com.gf.messaging.PUSH");
		// The handler reads the payload from the "data" member of the JSON in "push_message".
		intent.putExtra("push_message", "{\"data\":" + data + "}");
		app.sendBroadcast(intent);
		Host.idle(200);
	}

	private List<Notification> shown() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void aQuotePushBecomesANotificationThatOpensTheStockThroughTheStartScreen() throws Exception {
		push("{\"type\":\"quoteStock\",\"code\":\"600036\",\"market\":\"sh\",\"msgId\":\"41\",\"message\":\"600036 股价上涨到40.00元\",\"title\":\"股价提醒\"}");
		Notification n = shown().get(shown().size() - 1);
		assertEquals("股价提醒", shadowOf(n).getContentTitle().toString());
		assertEquals("600036 股价上涨到40.00元", shadowOf(n).getContentText().toString());

		// Reads the intent inside the notification's PendingIntent without sending it.
		Intent tap = shadowOf(n.contentIntent).getSavedIntent();
		ResolveInfo target = app.getPackageManager().resolveActivity(tap, 0);
		// The tap lands on the start screen first, not on the quote screen.
		assertEquals(InitWindow.class.getName(), target.activityInfo.name);
		// Makes the intent explicit, naming the resolved start screen.
		tap.setClassName(app, target.activityInfo.name);
		Host.open(tap);
		Intent next = Host.waitForNext(5000);
		assertEquals(QuotationWindow.class.getName(), next.getComponent().getClassName());
		assertEquals("600036", next.getStringExtra("stock_code"));
		// Market "sh" arrives as stock_market 2.
		assertEquals(2, next.getIntExtra("stock_market", 0));
		long end = System.currentTimeMillis() + 5000;
		// Opening the message should mark msgId 41 read on the alert server; polls up to 5 s for
		// it.
		while (!AlertServer.model.isRead(PHONE, "41") && System.currentTimeMillis() < end) {
			Host.idle(100);
		}
		assertTrue(AlertServer.model.isRead(PHONE, "41"));
	}

	@Test
	public void keepsTheTenLatestNotifications() {
		int before = shown().size();
		for (int i = 1; i <= 12; i++) {
			// Twelve "info" pushes with msgIds 101 to 112 and texts 资讯1 to 资讯12.
			push("{\"type\":\"info\",\"msgId\":\"" + (100 + i) + "\",\"message\":\"资讯" + i + "\",\"title\":\"资讯\"}");
		}
		List<Notification> left = shown();
		assertEquals(0, before);
		assertEquals(10, left.size());
		// Of twelve, the two oldest (1 and 2) are gone. The list runs oldest first, so index 0 is
		// 资讯3 and index 9 is 资讯12.
		assertEquals("资讯3", shadowOf(left.get(0)).getContentText().toString());
		assertEquals("资讯12", shadowOf(left.get(9)).getContentText().toString());
	}

	/**
	 * Opens the latest notification's tap through the start screen and returns the screen that
	 * start screen opens next.
	 */
	private Intent tapLatest() throws Exception {
		Intent tap = shadowOf(shown().get(shown().size() - 1).contentIntent).getSavedIntent();
		tap.setClassName(app, InitWindow.class.getName());
		Host.open(tap);
		return Host.waitForNext(5000);
	}

	@Test
	public void eachPushTypeOpensItsScreenAndImOnlyMarksTheTip() throws Exception {
		push("{\"type\":\"web\",\"msgId\":\"51\",\"message\":\"新股申购\",\"title\":\"活动\",\"url\":\"http://127.0.0.1:18080/news/index.html\"}");
		Intent web = tapLatest();
		assertEquals(CommonWebView.class.getName(), web.getComponent().getClassName());
		// A "web" push passes its url and title on to the web view.
		assertEquals("http://127.0.0.1:18080/news/index.html", web.getStringExtra("url"));
		assertEquals("活动", web.getStringExtra("title"));

		push("{\"type\":\"info\",\"msgId\":\"52\",\"message\":\"早盘资讯\",\"title\":\"资讯\"}");
		assertEquals(News.class.getName(), tapLatest().getComponent().getClassName());

		push("{\"type\":\"notice\",\"msgId\":\"53\",\"message\":\"系统维护通知\",\"title\":\"公告\"}");
		Intent menu = tapLatest();
		assertEquals(SlideMenuWindow.class.getName(), menu.getComponent().getClassName());
		Activity slide = Host.open(menu);
		// Calls the focus change by hand; the notice text is expected in an alert dialog once the
		// menu window has focus.
		slide.onWindowFocusChanged(true);
		assertEquals("系统维护通知", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		int count = shown().size();
		push("{\"type\":\"im\",\"msgId\":\"54\",\"message\":\"您有新消息\",\"title\":\"在线客服\"}");
		// An "im" push adds no notification and only sets the IM tip flag checked next.
		assertEquals(count, shown().size());
		assertTrue(new ImPushTipPrefs().isImPushTip(app));
	}
}
