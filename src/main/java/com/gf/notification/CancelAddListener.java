/*
 * Negative button of the add-stock dialog; it dismisses the owner's stored dialog, so no alert
 * request is sent.
 */
package com.gf.notification;

import android.content.DialogInterface;

class CancelAddListener implements DialogInterface.OnClickListener {
	final AddStockClickListener owner;
	CancelAddListener(AddStockClickListener owner){
		this.owner = owner;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.owner.dialog.dismiss();
	}
}
