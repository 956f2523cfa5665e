/*
 * Sends result code 301 with no data to FundOpenAccount on every click of the attached view.
 */
package com.gf.control.trade.fund;

import android.view.View;

class OpenAccountClickListener implements View.OnClickListener{

	final FundOpenAccount accountScreen;
	OpenAccountClickListener(FundOpenAccount accountScreen) {
		this.accountScreen = accountScreen;
	}
	
	@Override
	public void onClick(View v) {
		
		accountScreen.onResult(301, null);
		
	}

	
}
