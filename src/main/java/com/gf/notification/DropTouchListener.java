/*
 * Touching the drop input focuses it, ticks its checkbox and unchecks the other options left
 * empty. Returning false lets the input still handle the touch.
 */
package com.gf.notification;

import android.view.MotionEvent;
import android.view.View;

class DropTouchListener implements View.OnTouchListener {
	final NotificationWarn warn;

	DropTouchListener(NotificationWarn warn) {
		this.warn = warn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		warn.dropInput.requestFocus();
		warn.dropInput.setFocusable(true);
		warn.dropCheck.setChecked(true);
		warn.uncheckEmptyFields(v);
		return false;
	}
}
