/*
 * Robolectric test of FloatMessageInService and the floating windows it adds to the WindowManager.
 * setUp puts one of the app's own activities on top of the task list and logs in a phone number
 * with Host.login. The test finds the windows in the shadow WindowManager and taps the small
 * button, which opens a web window whose address ends in that phone. Going back restores the
 * button. Holding and dragging the button down onto the bottom bar removes both windows and stops
 * the service.
 */
package com.gf.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gf.common.AppConfig;

import gf.king.app.Host;
import gf.king.app.R;

import java.time.Duration;
import java.util.Collections;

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
public class FloatMessageInServiceTest {
	/**
	 * The same number is logged in during setUp and expected at the end of the web window's URL.
	 */
	static final String PHONE = "13900000777";
	Application app;

	@Before
	public void setUp() throws Exception {
		StubServers.start();
		app = RuntimeEnvironment.getApplication();
		// the app is in front, its start measured the display and logged the phone in
		ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
		top.topActivity = new ComponentName(app, "com.gf.control.quotations.MyStockWindow");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
		Host.login(PHONE);
	}

	private View window(Class<?> type) {
		// Returns the first added window view of the given type, or null when none is attached;
		// the test uses this to see windows appear and disappear.
		for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
			if (type.isInstance(v)) {
				return v;
			}
		}
		return null;
	}

	private static void pass(long millis) {
		Host.idle(millis);
		// Lets both wall time and the main looper's clock advance, so delayed posts run as well as
		// background replies.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void touch(View v, int action, long down, float x, float y) {
		// Both events share the same down time, so the ACTION_UP is read as ending the gesture
		// that the ACTION_DOWN started.
		v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
	}

	@Test
	public void theButtonOpensTheWebPageAndDraggedOntoTheBarCloses() throws Exception {
		ServiceController<FloatMessageInService> service = Robolectric.buildService(FloatMessageInService.class, new Intent(app, FloatMessageInService.class)).create().startCommand(0, 1);
		View button = window(SmallMessageView.class);
		assertNotNull(button);

		long t = SystemClock.uptimeMillis();
		touch(button, MotionEvent.ACTION_DOWN, t, 10, 10);
		// DOWN and UP at the same point with no time between them count as a tap, not a drag.
		touch(button, MotionEvent.ACTION_UP, t, 10, 10);
		View page = window(WebFloatView.class);
		assertEquals("http://127.0.0.1:18080/service/" + PHONE, shadowOf(((WebFloatView) page).webView).getLastLoadedUrl());
		// The button window is removed while the web window is showing.
		assertNull(window(SmallMessageView.class));

		page.findViewById(R.id.back_button).performClick();
		// pass gives the delayed window swap time to run before the windows are checked.
		pass(1000);
		assertNull(window(WebFloatView.class));
		button = window(SmallMessageView.class);
		assertNotNull(button);

		t = SystemClock.uptimeMillis();
		touch(button, MotionEvent.ACTION_DOWN, t, 10, 10);
		// Holding the button down for a second without lifting brings up the bottom bar.
		pass(1000);
		View bar = window(FloatMessageBottomView.class);
		assertEquals("拖到此处关闭", Host.texts(bar).trim());
		// Lifting 10 px above the bottom edge of the display (for example y=790 on an 800 px
		// display) releases the button over the bar.
		touch(button, MotionEvent.ACTION_UP, t, 10, app.getResources().getDisplayMetrics().heightPixels - 10);
		Host.idle(200);
		assertNull(window(SmallMessageView.class));
		assertNull(window(FloatMessageBottomView.class));
		// The service stops itself once the button has been dragged onto the bar.
		assertEquals(FloatMessageInService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// The floating-message preference is stored as false.
		assertFalse((Boolean) AppConfig.getPreference(app, "floatMessageWindow", "floatMessageWindow", 0));
		service.destroy();
	}
}
