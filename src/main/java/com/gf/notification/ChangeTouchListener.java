/*
 * Touching the change input focuses it, ticks its checkbox and unchecks the other options left
 * empty. Returning false lets the input handle the touch itself.
 */
package com.gf.notification;

import android.view.MotionEvent;
import android.view.View;

class ChangeTouchListener implements View.OnTouchListener {
	final NotificationWarn warn;

	ChangeTouchListener(NotificationWarn warn) {
		this.warn = warn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		warn.changeInput.requestFocus();
		warn.changeInput.setFocusable(true);
		warn.changeCheck.setChecked(true);
		warn.uncheckEmptyFields(v);
		return false;
	}
}
