/*
 * Writes the editor's pages into custom_page on a background thread, inside one transaction. It
 * uses insert or replace, so a conflicting existing row is overwritten. Afterwards it sends 0x01,
 * which makes the handler close the save dialog and finish the editor.
 */
package com.gf.control;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import com.gf.views.coustomviews.CustomPage;

class CustomPageSaveThread extends Thread {

	final CustomPageEdit editor;
	CustomPageSaveThread(CustomPageEdit editor){
		this.editor = editor;
	}
	@Override
	public void run() {
		SQLiteDatabase db = editor.dbHelper.openDatabase();
		db.beginTransaction();
		// One compiled statement is reused for every row, and clearBindings resets its parameters
		// between rows.
		SQLiteStatement insertCustomPageStmt = db
				.compileStatement("insert or replace into custom_page (file_name, title,class_name,package_name,select_flag) VALUES (?,?,?,?,?)");
		// The entry kept apart as editor.adapter by the load thread is appended to a copy here so
		// it is written back too.
		List<Object> pages = new ArrayList<Object>(editor.items);
		pages.add(editor.adapter);
		for (int i = 0; i < pages.size(); i++) {
			CustomPage page = (CustomPage) pages.get(i);
			// bindString throws on a null value, so every page field, and editor.adapter itself,
			// must be non-null.
			insertCustomPageStmt.bindString(1, page.getFileName());
			insertCustomPageStmt.bindString(2, page.getTitle());
			insertCustomPageStmt.bindString(3, page.getClassName());
			insertCustomPageStmt.bindString(4, page.getPackageName());
			insertCustomPageStmt.bindString(5, page.getSelectFlag());
			insertCustomPageStmt.execute();
			insertCustomPageStmt.clearBindings();
		}
		// Rows are committed together only when endTransaction runs after
		// setTransactionSuccessful.
		db.setTransactionSuccessful();
		db.endTransaction();
		editor.dbHelper.closeDatabase();
		Message msg = editor.saveHandler.obtainMessage();
		msg.what = 0x01;
		editor.saveHandler.sendMessage(msg);
	}

}
