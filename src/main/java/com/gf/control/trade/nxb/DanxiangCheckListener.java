/*
 * Dialog button handler that only ticks the owner's split checkbox. Unlike the check-and-run
 * variant, it never calls confirmSubmit.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class DanxiangCheckListener implements DialogInterface.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangCheckListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.splitCheckBox.setChecked(true);
	}
}
