/*
 * Click handler that forwards code 301 with no data to owner.onResult, as XcrTradeClickListener
 * does for Nxb_xcr.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class DanxiangTradeClickListener implements View.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangTradeClickListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.onResult(301, null);
	}
}
