/*
 * Robolectric test of FloatWindowService from boot to stop. The boot broadcast must ask for the
 * service to start; Robolectric only records that request, so the test builds the service itself
 * from the recorded intent. setUp stores a phone number and two stocks as group 0, and makes a
 * home launcher the top task. The test then taps the small bar to get the quote window, waits for
 * the stub quotes to fill it, presses add to open stock search, and sends a broadcast that stops
 * the service.
 */
package com.gf.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gf.control.quotations.SearchStockWindow;
import com.gf.model.codec.SecurityCode;
import com.gf.notification.MainThreadReceiver;
import com.gf.notification.NotificationWarnTest;
import com.gf.views.AppConfig;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.Host;
import gf.king.app.R;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stub.StubServers;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowServiceTest {
	Application app;

	@Before
	public void setUp() {
		StubServers.start();
		NotificationWarnTest.nameNetworks();
		app = RuntimeEnvironment.getApplication();
		KeyValueStore store = new KeyValueStore(app);
		store.putString("sys_key_phone_num", "13900000333");
		// Closing the store after the put leaves the phone number saved for the service to read.
		store.close();
		AppConfig.appContext = app;
		// These names and codes are what the quote window is later expected to show.
		StockGroupStore.getInstance().saveGroup(new SecurityCode[] { new SecurityCode((short) 1, "000858", "五粮液"),
				new SecurityCode((short) 2, "600519", "贵州茅台") }, 0);
		// the launcher is in front
		ComponentName launcher = new ComponentName("com.android.launcher3", "com.android.launcher3.Launcher");
		IntentFilter home = new IntentFilter(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		home.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, home);
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = launcher;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
	}

	private View waitForWindow(Class<?> type) {
		// Polls the shadow WindowManager every 100 ms for up to 8 s of wall time and returns null
		// on timeout.
		long end = System.currentTimeMillis() + 8000;
		while (System.currentTimeMillis() < end) {
			List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
			for (View v : views) {
				if (type.isInstance(v)) {
					return v;
				}
			}
			pass(100);
		}
		return null;
	}

	/** Lets real time and the looper clock pass together (the service posts delayed work). */
	private static void pass(long millis) {
		Host.idle(millis);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static String shown(View window) {
		// Measures and lays out at a fixed 600 by 840 so the window's children have a size before
		// their texts are collected.
		window.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(840, View.MeasureSpec.EXACTLY));
		window.layout(0, 0, 600, 840);
		return Host.texts(window);
	}

	@Test
	public void startedAtBootShowsTheBarAndMyStocksQuotesAndOpensSearch() throws Exception {
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Host.idle(200);
		// The receiver's start request is only recorded; the next line creates and starts the
		// service from the same intent.
		Intent start = shadowOf(app).getNextStartedService();
		assertEquals(FloatWindowService.class.getName(), start.getComponent().getClassName());
		ServiceController<FloatWindowService> service = Robolectric.buildService(FloatWindowService.class, start).create().startCommand(0, 1);

		View bar = waitForWindow(SmallFloatView.class);
		long t = SystemClock.uptimeMillis();
		// A DOWN and an UP at the same point 50 ms apart make a tap on the bar.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
		View quotes = waitForWindow(FloatWindowBigView.class);
		long end = System.currentTimeMillis() + 8000;
		// Quotes arrive from the stub asynchronously, so this waits up to 8 s for the second
		// stock's name before the assertions run.
		while (!shown(quotes).contains("贵州茅台") && System.currentTimeMillis() < end) {
			pass(200);
		}
		String text = shown(quotes);
		assertTrue(text, text.contains("五粮液") && text.contains("600519"));

		quotes.findViewById(R.id.add).performClick();
		// The add button opens stock search as a new activity.
		assertEquals(SearchStockWindow.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// the bar comes back once the quote window is gone
		assertTrue(waitForWindow(SmallFloatView.class) != null);

		// A broadcast on this action with status false turns the float window off, and the service
		// stops itself.
		Intent off = new Intent("com.gf.messaging.FloatWindow");
		off.putExtra("status", false);
		app.sendBroadcast(off);
		Host.idle(200);
		assertTrue(shadowOf(service.get()).isStoppedBySelf());
		service.destroy();
	}
}
