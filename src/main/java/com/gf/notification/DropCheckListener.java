/*
 * Links a check box to owner.dropInput: on check the field gets focus for entry, and on uncheck
 * its text is set to empty.
 */
package com.gf.notification;

import android.widget.CompoundButton;

class DropCheckListener implements CompoundButton.OnCheckedChangeListener {
	final NotificationWarn owner;

	DropCheckListener(NotificationWarn warn) {
		owner = warn;
	}

	public void onCheckedChanged(CompoundButton checkBox, boolean status) {
		if (status) {
			owner.dropInput.requestFocus();
			owner.dropInput.setFocusable(true);
		} else
			owner.dropInput.setText("");
	}

}
