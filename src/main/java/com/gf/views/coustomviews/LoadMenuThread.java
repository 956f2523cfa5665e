/*
 * Worker thread that reads the custom_page table, keeps the selected rows and hands the result to
 * the page's handler.
 */
package com.gf.views.coustomviews;

import android.database.Cursor;
import android.os.Message;

import java.util.ArrayList;

class LoadMenuThread extends Thread {
final FlipMainPage page;

	LoadMenuThread(FlipMainPage page) {
		super();
		this.page = page;
	}

	public void run() {
		ArrayList cps = new ArrayList();
		// page.dbHelper must already be set by initData before this thread starts.
		Cursor cursor = page.dbHelper.openDatabase().query("custom_page", new String[] { "file_name",
				"title", "class_name", "package_name", "select_flag" }, null,
				null, null, null, null);
		int fileNameColumn = cursor.getColumnIndex("file_name");
		int titleColumn = cursor.getColumnIndex("title");
		int classNameColumn = cursor.getColumnIndex("class_name");
		int packageNameColumn = cursor.getColumnIndex("package_name");
		int selectFlagColumn = cursor.getColumnIndex("select_flag");
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {
			CustomPage cp = new CustomPage();
			String flag = cursor.getString(selectFlagColumn);
			// Rows whose select_flag is "0" are skipped, and a row with any other value, such as
			// "1", is kept.
			if (!flag.equals("0")) {
				cp.setFileName(cursor.getString(fileNameColumn));
				cp.setTitle(cursor.getString(titleColumn));
				cp.setClassName(cursor.getString(classNameColumn));
				cp.setPackageName(cursor.getString(packageNameColumn));
				cp.setSelectFlag(cursor.getString(selectFlagColumn));
				cps.add(cp);
			}
			cursor.moveToNext();
		}
		// pageList is written here on the worker thread and read by MenuHandler once message 1
		// arrives.
		page.pageList = page.buildMenuItems(cps);
		// 将消息发送到handler
		Message m = page.handler.obtainMessage();
		m.what = 1;
		page.handler.sendMessage(m);
		// The cursor and database close after the message is queued; the handler reads only
		// pageList, not the cursor.
		cursor.close();
		page.dbHelper.closeDatabase();
	}
}
