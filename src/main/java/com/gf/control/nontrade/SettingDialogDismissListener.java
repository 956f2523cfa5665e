/*
 * Dialog button handler that dismisses the dialog stored in SettingActivity rather than the
 * DialogInterface passed in, so activity.dialog must be the dialog showing this button.
 */
package com.gf.control.nontrade;

import android.content.DialogInterface;

class SettingDialogDismissListener implements DialogInterface.OnClickListener {

	final SettingActivity activity;

	SettingDialogDismissListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		activity.dialog.dismiss();
	}

}
