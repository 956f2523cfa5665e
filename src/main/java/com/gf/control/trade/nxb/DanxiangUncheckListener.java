/*
 * Dialog button handler that only clears the owner's split checkbox, without calling confirmSubmit
 * as the uncheck-and-run variant does.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class DanxiangUncheckListener implements DialogInterface.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangUncheckListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.splitCheckBox.setChecked(false);
	}
}
