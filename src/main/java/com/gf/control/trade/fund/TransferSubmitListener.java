/*
 * Sends result code 301 with no data to FundTransfer on every click of the attached view.
 */
package com.gf.control.trade.fund;

import android.view.View;

class TransferSubmitListener implements View.OnClickListener{
	
	final FundTransfer transferScreen;
	TransferSubmitListener(FundTransfer transferScreen) {
		this.transferScreen = transferScreen;
	}
	
	@Override
	public void onClick(View v) {

		transferScreen.onResult(301, null);
		
	}

}
