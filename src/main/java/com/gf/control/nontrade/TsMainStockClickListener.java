/*
 * Leaves TsMain for the stock screen, stores 1 under "new_function" in prefs, closes prefs and
 * finishes TsMain so Back does not return to it.
 */
package com.gf.control.nontrade;

import android.content.Intent;
import android.view.View;

import com.gf.control.SlideMenuWindow;
import com.gf.control.quotations.MyStockWindow;

class TsMainStockClickListener implements View.OnClickListener {

	final TsMain activity;

	TsMainStockClickListener(TsMain activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		switch (1) {
			case 1:
				intent.setClass(activity, MyStockWindow.class);
				break;
			default:
				intent.setClass(activity, SlideMenuWindow.class);
				break;
		}
		activity.startActivity(intent);
		activity.prefs.putInt("new_function", 1);
		activity.prefs.close();
		activity.finish();
	}
}
