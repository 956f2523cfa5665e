/*
 * Dialog button handler that runs owner.checkLimitSplit again, ignoring both the dialog and the
 * button pressed.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class DanxiangRetryListener implements DialogInterface.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangRetryListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		owner.checkLimitSplit();
	}
}
