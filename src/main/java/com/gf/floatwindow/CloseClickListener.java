/*
 * Click handler that hides the floating message window through FloatWindowManager, using the
 * context passed in at construction.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.view.View;

class CloseClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;
	final Context context;

	CloseClickListener(FloatWindowBigView owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		FloatWindowManager.hideMessageWindow(context);
	}
}
