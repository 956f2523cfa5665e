/*
 * Click handler whose only action is to call owner.showRiskWarning on the single-direction screen.
 */
package com.gf.control.trade.nxb;

import android.view.View;

class DanxiangRefreshClickListener implements View.OnClickListener {

	final Nxb_danxiangWT owner;

	DanxiangRefreshClickListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showRiskWarning();
	}
}
