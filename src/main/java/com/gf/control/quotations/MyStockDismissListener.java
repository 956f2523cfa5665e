/*
 * Tip dialog close button. It writes operation_list_tips = 1 to the window's localStore, closes
 * the store, then dismisses the dialog.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.view.View;

/**
 * dialog中关闭并且记录状态
 */
class MyStockDismissListener implements View.OnClickListener {
	final MyStockWindow window;
	final Dialog dialog;
	
	MyStockDismissListener(final MyStockWindow window, final Dialog dialog) {
		this.window = window;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(final View v) {
		window.localStore.putInt("operation_list_tips", 1);
		window.localStore.close();
		dialog.dismiss();
	}
	
}
