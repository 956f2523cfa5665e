/*
 * Click handler that builds a dialog through the window's findBottomButton, stores it in addDialog
 * and shows it.
 */
package com.gf.control.quotations;

import android.view.View;

class HostSelectDialogListener implements View.OnClickListener {
	final HostSelectWindow window;
	
	HostSelectDialogListener(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.addDialog = window.findBottomButton();
		window.addDialog.show();
	}
}
