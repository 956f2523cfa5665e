/*
 * Runs the xjb_regesite owner's findBottomButton each time the bound view is clicked.
 */
package com.gf.control.trade.xjb;

import android.view.View;

class RegisterClickListener implements View.OnClickListener {
	final xjb_regesite owner;

	RegisterClickListener(xjb_regesite xjb_regesite) {
		this.owner = xjb_regesite;
	}

	@Override
	public void onClick(View v) {
		owner.findBottomButton();
	}
}
