/*
 * Opens the common query list in mode 3 and waits for a result. The pick returns to the entrust
 * activity's onActivityResult with request code 0. The intent is built from the activity's window
 * field.
 */
package com.gf.control.trade.hkstock;

import android.content.Intent;
import android.view.View;

import com.gf.control.trade.hkstock.query.list.HkStockCommonQueryListActivity;

/**
 * 
 * Listener for opening the security query list
 */
class QueryListClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	QueryListClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onClick(View v) {
		Intent intent2 = new Intent(activity.window, HkStockCommonQueryListActivity.class);
		intent2.putExtra("mode", 3);
		activity.startActivityForResult(intent2, 0);

	}
}
