/*
 * Pairs a check box with owner.dayRiseInput, focusing that field when the box is checked and
 * emptying it when the box is unchecked.
 */
package com.gf.notification;

import android.widget.CompoundButton;

class DayRiseCheckListener implements CompoundButton.OnCheckedChangeListener {
	final NotificationWarn owner;

	DayRiseCheckListener(NotificationWarn warn) {
		owner = warn;
	}

	public void onCheckedChanged(CompoundButton checkBox, boolean status) {
		if (status) {
			owner.dayRiseInput.requestFocus();
			owner.dayRiseInput.setFocusable(true);
		} else
			owner.dayRiseInput.setText("");
	}

}
