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
		warn.riseInput.requestFocus();
		warn.riseInput.setFocusable(true);
		warn.riseCheck.setChecked(true);
		warn.uncheckEmptyFields(v);
		return false;
	}
}
