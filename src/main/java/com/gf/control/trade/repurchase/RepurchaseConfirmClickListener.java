/*
 * A click sets result code -1 on the contract confirm screen and then calls its finish.
 */
package com.gf.control.trade.repurchase;

import android.view.View;

class RepurchaseConfirmClickListener implements View.OnClickListener {
	final QuoterepurchaseContractConfirm confirm;

	RepurchaseConfirmClickListener(QuoterepurchaseContractConfirm confirm) {
		this.confirm = confirm;
	}

	@Override
	public void onClick(View v) {
		confirm.setResult(-1);
		confirm.finish();
	}
}
