/*
 * Button listener for the pending-push dialog; pressing the button simply dismisses that dialog.
 */
package com.gf.notification;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final NotificationDialogHelper owner;
	
	DismissClickListener(NotificationDialogHelper owner) {
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
