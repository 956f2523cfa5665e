/*
 * Sends result code 301 with no data to FundApplyFor on every click of the attached view.
 */
package com.gf.control.trade.fund;

import android.view.View;

class ApplySubmitListener implements View.OnClickListener{
	
	final FundApplyFor applyScreen;
	ApplySubmitListener(FundApplyFor applyScreen) {
		this.applyScreen = applyScreen;
	}

	@Override
	public void onClick(View v) {
		applyScreen.onResult(301, null);
	}

}
