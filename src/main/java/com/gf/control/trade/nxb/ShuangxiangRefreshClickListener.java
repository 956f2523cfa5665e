/*
 * Click handler that calls owner.confirmSubmit on the two-way screen and does nothing else.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class ShuangxiangRefreshClickListener implements View.OnClickListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangRefreshClickListener(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.confirmSubmit();
	}
}
