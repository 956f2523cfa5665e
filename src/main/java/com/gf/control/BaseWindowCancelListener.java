/*
 * Dialog button listener tied to a BaseWindow whose click handler takes no action and changes no
 * window state.
 */
package com.gf.control;

import android.content.DialogInterface;

class BaseWindowCancelListener implements DialogInterface.OnClickListener {

	final BaseWindow window;
	BaseWindowCancelListener(BaseWindow window){
		this.window = window;
	}
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
	}
	
}
