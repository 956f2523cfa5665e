/*
 * Dialog button listener that shuts the whole app down from a BaseWindow: it finishes all tracked
 * windows, finishes and tears down this one, then kills the app.
 */
package com.gf.control;

import android.content.DialogInterface;

import com.gf.views.tools.WindowHelper;

class BaseWindowExitListener implements
		DialogInterface.OnClickListener {

	final BaseWindow window;
	BaseWindowExitListener(BaseWindow window){
		this.window = window;
	}
	@Override
	public void onClick(DialogInterface dialog, int whichButton) {
		WindowHelper.finishAllWindows();
		window.finish();
		window.onTeardown();
		// This is the last step, so the finish and teardown calls above have already run.
		WindowHelper.killApp();
	}

}
