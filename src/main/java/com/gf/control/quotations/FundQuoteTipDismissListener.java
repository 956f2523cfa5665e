/*
 * Click handler for a tip dialog. It writes operation_list_tips = 1 to the window's tipStore,
 * closes the store, then dismisses the dialog.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.view.View;

class FundQuoteTipDismissListener implements View.OnClickListener {
	final FundQuoteWindow window;
	final Dialog dialog;
	
	FundQuoteTipDismissListener(final FundQuoteWindow window, final Dialog dialog) {
		this.window = window;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(final View v) {
		//store this flag
		window.tipStore.putInt("operation_list_tips", 1);
		window.tipStore.close();
		dialog.dismiss();
	}
}
