package com.gf.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.gf.startup.StartupHelper;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SlideMenuWindowTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
		// what the first screen does at the program's start: config and the stock database
		StartupHelper.initialize(RuntimeEnvironment.getApplication());
	}

	/** Opened as the bottom bar's first button opens it. */
	public static Activity openMenu() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlideMenuWindow.class);
		intent.putExtra("type", 0);
		return Host.open(intent);
	}

	/** The shortcut list after the title button slid it open. */
	public static ListView openShortcuts(Activity menu) {
		menu.findViewById(R.id.top_back_btn).performClick();
		Host.idle(500);
		ListView list = (ListView) menu.findViewById(R.id.fun_listview);
		layout(list);
		return list;
	}

	/** Lays the list out tall enough for every row. */
	public static void layout(ListView list) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 4000);
	}

	@Test
	public void shortcutsNavigationAndExit() throws Exception {
		Activity menu = openMenu();
		ListView list = openShortcuts(menu);
		String texts = Host.texts(list);
		assertTrue(texts, texts.contains("系统设置") && texts.contains("添加快捷方式"));
		assertFalse(texts, texts.contains("免责声明"));
		// a shortcut opens its screen by class name
		for (int i = 0; i < list.getChildCount(); i++) {
			if (Host.texts(list.getChildAt(i)).contains("我要开户")) {
				list.getChildAt(i).performClick();
			}
		}
		assertEquals("com.gf.control.nontrade.BookopenList", Host.waitForNext(1000).getComponent().getClassName());
		// a navigation button
		menu.findViewById(R.id.nav_information).performClick();
		assertEquals("com.gf.control.webview.News", Host.waitForNext(1000).getComponent().getClassName());
		// the IM badge shows when a push says so
		menu.sendBroadcast(new Intent("com.gf.messaging.IMPUSH"));
		Host.idle(100);
		assertEquals(android.view.View.VISIBLE, menu.findViewById(R.id.tip).getVisibility());
		// back asks before leaving
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(menu.getString(R.string.ifwantquit), shadowOf(dialog).getTitle().toString());
	}
}
