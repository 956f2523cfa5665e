/*
 * Dialog button handler with an empty onClick: pressing it makes no call on the entrust list
 * activity at all.
 */
package com.gf.control.trade.hkstock.query.list;

import android.content.DialogInterface;

class EntrustDialogCancelListener implements DialogInterface.OnClickListener {
	final HkStockEntrustListActivity activity;

	EntrustDialogCancelListener(HkStockEntrustListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
