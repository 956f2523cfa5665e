/*
 * Dialog button handler that keeps the list position it was created for. When pressed, it passes
 * that position to cancelEntrust on the entrust list activity.
 */
package com.gf.control.trade.hkstock.query.list;

import android.content.DialogInterface;

class EntrustDialogConfirmListener implements DialogInterface.OnClickListener {
	final HkStockEntrustListActivity activity;
	final int position;

	EntrustDialogConfirmListener(HkStockEntrustListActivity activity, int pos) {
		this.activity = activity;
		this.position = pos;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.cancelEntrust(position);
	}
}
