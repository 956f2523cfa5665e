/*
 * Click handler that forwards code 301 with no data to the Nxb_xcr owner's onResult.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class XcrTradeClickListener implements View.OnClickListener {

	final Nxb_xcr owner;

	XcrTradeClickListener(Nxb_xcr owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onResult(301, null);
	}
}
