/*
 * Dialog button handler that forwards code 18 to owner.onResult, the same code
 * DanxiangActionCallback sends from onSuccess.
 */
package com.gf.control.trade.nxb;

import android.content.DialogInterface;

class DanxiangQueryDialogListener implements DialogInterface.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangQueryDialogListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.onResult(18, null);
	}
}
