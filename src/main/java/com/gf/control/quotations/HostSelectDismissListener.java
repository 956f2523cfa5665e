/*
 * Dialog button handler that just dismisses its dialog and leaves the site list and selection
 * unchanged.
 */
package com.gf.control.quotations;

import android.content.DialogInterface;

/**
 * dialog 中的关闭监听器
 */
class HostSelectDismissListener implements DialogInterface.OnClickListener {
	final HostSelectWindow window;
	
	HostSelectDismissListener(final HostSelectWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final  int which) {
		dialog.dismiss();
	}
	
}
