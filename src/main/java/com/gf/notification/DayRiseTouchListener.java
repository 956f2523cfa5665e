/*
 * Touching the day-rise input focuses it, ticks its checkbox and unchecks the other options left
 * empty. Returning false lets the input handle the touch itself.
 */
package com.gf.notification;

import android.view.MotionEvent;
import android.view.View;

class DayRiseTouchListener implements View.OnTouchListener {
	final NotificationWarn warn;

	DayRiseTouchListener(NotificationWarn warn) {
		this.warn = warn;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		warn.dayRiseInput.requestFocus();
		warn.dayRiseInput.setFocusable(true);
		warn.dayRiseCheck.setChecked(true);
		warn.uncheckEmptyFields(v);
		return false;
	}
}
