/*
 * Dialog button listener that calls cancelOrder on the order detail window; the dialog and button
 * index arguments are ignored, so any button it is attached to cancels.
 */
package com.gf.control.trade;

import android.content.DialogInterface;

class DetailDialogConfirmListener implements android.content.DialogInterface.OnClickListener {
	final ReservedEntrustOrderDetailActivity activity;

	DetailDialogConfirmListener(ReservedEntrustOrderDetailActivity detailActivity) {
		activity = detailActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.cancelOrder();
	}
}
