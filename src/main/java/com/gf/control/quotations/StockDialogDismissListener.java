/*
 * Dialog button handler that closes EditStockWindow's stored dialog field rather than the
 * DialogInterface it receives.
 */
package com.gf.control.quotations;

import android.content.DialogInterface;

class StockDialogDismissListener implements DialogInterface.OnClickListener {
	final EditStockWindow window;
	
	StockDialogDismissListener(final EditStockWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		window.dialog.dismiss();
	}
	
}
