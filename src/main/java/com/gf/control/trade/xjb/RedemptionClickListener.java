/*
 * Runs the xjb_redemption owner's findBottomButton each time the bound view is clicked.
 */
package com.gf.control.trade.xjb;

import android.view.View;

class RedemptionClickListener implements View.OnClickListener {
	final xjb_redemption owner;

	RedemptionClickListener(xjb_redemption redemption) {
		this.owner = redemption;
	}

	@Override
	public void onClick(View v) {
		owner.findBottomButton();
	}
}
