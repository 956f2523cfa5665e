package com.gf.control;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ListView;

import com.gf.views.coustomviews.CustomPage;
import com.gf.views.tools.db.DatabaseManager;

import gf.king.app.R;

import java.util.ArrayList;

/**
 * Edits the slide menu's shortcuts: one checkbox per custom_page row. OK writes the select flags
 * back and returns result 4, which makes the menu reload.
 */
public class CustomPageEdit extends Activity {
	DatabaseManager dbHelper;
	/**
	 * The rows shown for editing; the "添加快捷方式" row is kept apart in adapter.
	 */
	ArrayList items = new ArrayList();
	CustomPage adapter;
	ListView listView;
	Dialog saveDialog;
	Handler saveHandler = new CustomPageEditHandler(this);

	/**
	 * Shows the saving dialog and writes the rows on a background thread.
	 */
	void saveSettings() {
		saveDialog = ProgressDialog.show(this, null, "正在保存...");
		new CustomPageSaveThread(this).start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_page_edit);
		listView = (ListView) findViewById(R.id.custom_page_list);
		findViewById(R.id.btn_ok).setOnClickListener(new CustomPageEditConfirmListener(this));
		findViewById(R.id.btn_cancel).setOnClickListener(new CustomPageEditCancelListener(this));
		dbHelper = DatabaseManager.getInstance();
		new CustomPageLoadThread(this).start();
	}
}
