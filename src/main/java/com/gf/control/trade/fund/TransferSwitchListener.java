/*
 * Forwards StateListener events to FundTransfer.onResult with no data: code 17 on start and 18 on
 * success. Finish is ignored.
 */
package com.gf.control.trade.fund;

import com.gf.views.tools.StateListener;

class TransferSwitchListener implements StateListener {
	
	final FundTransfer transferScreen;
	TransferSwitchListener(FundTransfer transferScreen) {
		this.transferScreen = transferScreen;
	}

	@Override
	public void onStart() {
		transferScreen.onResult(17, null);
	}

	@Override
	public void onSuccess() {
		transferScreen.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}

}
