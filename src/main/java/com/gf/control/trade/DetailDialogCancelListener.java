/*
 * Dialog button listener for the order detail window; its click handler is empty, so pressing that
 * button runs no action of its own.
 */
package com.gf.control.trade;

import android.content.DialogInterface;

class DetailDialogCancelListener implements android.content.DialogInterface.OnClickListener {
	final ReservedEntrustOrderDetailActivity activity;

	DetailDialogCancelListener(ReservedEntrustOrderDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
