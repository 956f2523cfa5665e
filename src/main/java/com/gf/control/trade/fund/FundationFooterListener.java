/*
 * On a footer click, requests the next 30 funds of the list's corporation, starting from the last
 * loaded code. Nothing happens before any code has loaded.
 */
package com.gf.control.trade.fund;

import android.view.View;

class FundationFooterListener implements View.OnClickListener{
	
	final FundationList listScreen;
	FundationFooterListener(FundationList listScreen) {
		this.listScreen = listScreen;
	}

	@Override
	public void onClick(View v) {
		if (listScreen.itemCodes.size() >= 1)
			listScreen.requestFundList((String) listScreen.itemCodes
					.get(listScreen.itemCodes.size() - 1), "30",
					listScreen.corporationCode);
	}

}
