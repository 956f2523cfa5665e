/*
 * Closes the TSZL window when the dialog button this listener is attached to is clicked, whatever
 * its index.
 */
package com.gf.control.trade.contract;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {
	final TSZL window;

	FinishClickListener(TSZL tSZL) {
		window = tSZL;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		window.finish();
	}
}
