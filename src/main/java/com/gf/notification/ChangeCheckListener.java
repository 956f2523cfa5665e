/*
 * Binds a check box to owner.changeInput: checking focuses the field for input, and unchecking
 * clears whatever was typed.
 */
package com.gf.notification;

import android.widget.CompoundButton;

class ChangeCheckListener implements CompoundButton.OnCheckedChangeListener {
	final NotificationWarn owner;

	ChangeCheckListener(NotificationWarn warn) {
		owner = warn;
	}

	public void onCheckedChanged(CompoundButton checkBox, boolean status) {
		if (status) {
			owner.changeInput.requestFocus();
			owner.changeInput.setFocusable(true);
		} else
			owner.changeInput.setText("");
	}

}
