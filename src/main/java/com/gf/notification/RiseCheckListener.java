/*
 * Drives owner.riseInput from a check box, requesting focus on the field when checked and clearing
 * its text when unchecked.
 */
package com.gf.notification;

import android.widget.CompoundButton;

class RiseCheckListener implements CompoundButton.OnCheckedChangeListener {
	final NotificationWarn owner;

	RiseCheckListener(NotificationWarn warn) {
		owner = warn;
	}

	public void onCheckedChanged(CompoundButton checkBox, boolean status) {
		if (status) {
			owner.riseInput.requestFocus();
			owner.riseInput.setFocusable(true);
		} else
			owner.riseInput.setText("");
	}

}
