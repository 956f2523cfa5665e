/*
 * Loads the custom_page table into the editor on a background thread. Each row becomes a
 * CustomPage. The row with one fixed title is kept apart in editor.adapter, and all other rows go
 * into a new list assigned to editor.items. The thread then closes the cursor and the database and
 * sends message 0x03, which makes the handler build the list adapter.
 */
package com.gf.control;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Message;

import com.gf.views.coustomviews.CustomPage;

import java.util.ArrayList;

class CustomPageLoadThread extends Thread {

	final CustomPageEdit editor;
	CustomPageLoadThread(CustomPageEdit editor){
		this.editor = editor;
	}
	@Override
	public void run() {
		ArrayList<CustomPage> pages = new ArrayList<CustomPage>();
		SQLiteDatabase db = editor.dbHelper.openDatabase();
		Cursor cursor = db.query("custom_page",
				new String[] { "file_name", "title", "class_name",
						"package_name", "select_flag" }, null, null, null,
				null, null);
		// Column indexes are looked up once before the loop; getColumnIndex returns -1 for a
		// column that is missing.
		int fideNameIndex = cursor.getColumnIndex("file_name");
		int title = cursor.getColumnIndex("title");
		int className = cursor.getColumnIndex("class_name");
		int packname = cursor.getColumnIndex("package_name");
		int selectFlag = cursor.getColumnIndex("select_flag");

		// On an empty table moveToFirst leaves the cursor after the last row, so the loop never
		// runs and items becomes an empty list.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			CustomPage page = new CustomPage();
			page.setFileName(cursor.getString(fideNameIndex));
			page.setTitle(cursor.getString(title));
			page.setClassName(cursor.getString(className));
			page.setPackageName(cursor.getString(packname));
			page.setSelectFlag(cursor.getString(selectFlag));
			// The row with this fixed title is kept out of the editable list. If several rows
			// carry that title, the last one read wins.
			if (cursor.getString(title).equals("添加快捷方式")) {
				editor.adapter = page;
			} else {
				pages.add(page);
			}
			cursor.moveToNext();
		}
		// Items are assigned before the message is sent, so the handler reads the complete list.
		editor.items = pages;
		cursor.close();
		editor.dbHelper.closeDatabase();
		Message msg = editor.saveHandler.obtainMessage();
		msg.what = 0x03;
		editor.saveHandler.sendMessage(msg);
	}

}
