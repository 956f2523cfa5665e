/*
 * On a footer click, asks FundCorporationList for 30 more records, starting from the last loaded
 * key.
 */
package com.gf.control.trade.fund;

import android.view.View;

class CorporationFooterListener implements View.OnClickListener {

	final FundCorporationList corporationScreen;
	CorporationFooterListener(FundCorporationList corporationScreen) {
		this.corporationScreen = corporationScreen;
	}

	@Override
	public void onClick(View arg0) {

		// Before any key is loaded there is no starting key, so the click does nothing.
		if (corporationScreen.itemKeys.size() >= 1)
			corporationScreen.requestFundList((String) corporationScreen.itemKeys
					.get(corporationScreen.itemKeys.size() - 1), "30");

	}

}
