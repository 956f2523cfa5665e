/*
 * Dialog button handler that clears the split checkbox and then calls confirmSubmit. It is the
 * counterpart of the check-and-run listener.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class DanxiangUncheckAndRunListener implements DialogInterface.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangUncheckAndRunListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.splitCheckBox.setChecked(false);
		owner.confirmSubmit();
	}
}
