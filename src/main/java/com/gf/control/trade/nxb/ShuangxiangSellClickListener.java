/*
 * Click handler that calls owner.openWuDang(false), the counterpart of the buy listener's
 * openWuDang(true).
 */
package com.gf.control.trade.nxb;

import android.view.View;

class ShuangxiangSellClickListener implements View.OnClickListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangSellClickListener(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.openWuDang(false);
	}
}
