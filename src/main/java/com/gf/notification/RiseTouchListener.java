/*
 * Touching the rise input focuses it, ticks its checkbox and unchecks the other options left
 * empty. Returning false lets the input still handle the touch.
 */
package com.gf.notification;

import android.view.MotionEvent;
import android.view.View;

class RiseTouchListener implements View.OnTouchListener {
	final NotificationWarn warn;

	RiseTouchListener(NotificationWarn warn) {
		this.warn = warn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		warn.riseInput.requestFocus();
		warn.riseInput.setFocusable(true);
		warn.riseCheck.setChecked(true);
		warn.uncheckEmptyFields(v);
		return false;
	}
}
