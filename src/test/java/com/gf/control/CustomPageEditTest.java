/*
 * Drives the shortcut editor reached from the slide menu. The test opens the menu's shortcut list,
 * starts the editor from its add row, toggles two entries and saves, then feeds the result back to
 * the menu and checks that the list is rebuilt and that the new row opens its screen. Each test
 * first starts the stub servers and the startup setup, and afterwards the two toggled custom_page
 * rows are set back so later tests see the default set.
 */
package com.gf.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.gf.startup.StartupHelper;

import gf.king.app.Host;
import gf.king.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CustomPageEditTest {
	@Before
	public void setUp() {
		stub.StubServers.start();
		StartupHelper.initialize(RuntimeEnvironment.getApplication());
	}

	@org.junit.After
	public void restoreShortcuts() {
		android.database.sqlite.SQLiteDatabase db = com.gf.views.tools.db.DatabaseManager.getInstance().openDatabase();
		// Flags are stored as the strings 1 and 0; these two updates undo the two clicks made in
		// uncheckAndCheckThenSave.
		db.execSQL("UPDATE custom_page SET select_flag = ? WHERE title = ?", new Object[] { "1", "系统设置" });
		db.execSQL("UPDATE custom_page SET select_flag = ? WHERE title = ?", new Object[] { "0", "淘金市场" });
		com.gf.views.tools.db.DatabaseManager.getInstance().closeDatabase();
	}

	/**
	 * Lays the list out first so every row exists as a child, then acts on the first row whose
	 * text starts with title: a row with a check box is toggled through it, any other row is
	 * clicked whole, and a missing title fails with the list's texts.
	 */
	static void click(ListView list, String title) {
		SlideMenuWindowTest.layout(list);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (Host.texts(list.getChildAt(i)).startsWith(title)) {
				CheckBox box = (CheckBox) list.getChildAt(i).findViewById(R.id.item_cb);
				if (box != null) {
					box.performClick();
				} else {
					list.getChildAt(i).performClick();
				}
				return;
			}
		}
		throw new AssertionError(title + " not in " + Host.texts(list));
	}

	@Test
	public void uncheckAndCheckThenSave() throws Exception {
		Activity menu = SlideMenuWindowTest.openMenu();
		ListView shortcuts = SlideMenuWindowTest.openShortcuts(menu);
		click(shortcuts, "添加快捷方式");
		Intent next = shadowOf(menu).getNextStartedActivityForResult().intent;
		assertEquals(CustomPageEdit.class.getName(), next.getComponent().getClassName());

		ActivityController<CustomPageEdit> edit = Robolectric.buildActivity(CustomPageEdit.class, next).setup();
		Host.idle(300);
		ListView list = (ListView) edit.get().findViewById(R.id.custom_page_list);
		SlideMenuWindowTest.layout(list);
		assertFalse(Host.texts(list), Host.texts(list).contains("使用帮助"));
		click(list, "系统设置");
		click(list, "淘金市场");
		edit.get().findViewById(R.id.btn_ok).performClick();
		Host.idle(500);
		assertTrue(edit.get().isFinishing());
		// 4 is the result code the editor finishes with on save, and the same code is handed to
		// the menu below.
		assertEquals(4, shadowOf(edit.get()).getResultCode());

		// the menu reloads when the editor returns
		shadowOf(menu).receiveResult(next, 4, null);
		Host.idle(500);
		SlideMenuWindowTest.layout(shortcuts);
		String texts = Host.texts(shortcuts);
		assertTrue(texts, texts.contains("淘金市场") && texts.contains("添加快捷方式"));
		assertFalse(texts, texts.contains("系统设置"));
		// the new shortcut opens its screen
		click(shortcuts, "淘金市场");
		assertEquals("com.gf.control.webview.WashGoldMarket", Host.waitForNext(1000).getComponent().getClassName());
	}
}
