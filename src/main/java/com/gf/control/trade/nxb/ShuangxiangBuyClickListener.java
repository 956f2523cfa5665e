/*
 * Click handler that calls owner.openWuDang(true). The sell listener passes false instead.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class ShuangxiangBuyClickListener implements View.OnClickListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangBuyClickListener(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openWuDang(true);
	}
}
