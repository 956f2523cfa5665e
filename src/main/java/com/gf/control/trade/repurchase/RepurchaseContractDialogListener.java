/*
 * Any dialog button opens QuoterepurchaseHandler with the contract screen's modeId and code "0",
 * then finishes the contract screen; which button was pressed is not checked.
 */
package com.gf.control.trade.repurchase;

import android.content.DialogInterface;
import android.os.Bundle;

class RepurchaseContractDialogListener implements DialogInterface.OnClickListener {
	final QuoterepurchaseContract contract;

	RepurchaseContractDialogListener(QuoterepurchaseContract contract) {
		this.contract = contract;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Bundle bl = new Bundle();
		bl.putInt("mode_id", contract.modeId);
		bl.putString("code", "0");

		contract.startActivityWithBundle(QuoterepurchaseHandler.class, bl);
		contract.finish();
	}
}
