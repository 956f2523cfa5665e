/*
 * Passes each selected tab index straight to FundationInfomation.onResult as the result code, with
 * no data.
 */
package com.gf.control.trade.fund;

import com.gf.views.coustomviews.IndexSelectCallback;

class FundInfoTabListener implements IndexSelectCallback{
	
	final FundationInfomation infoScreen;
	FundInfoTabListener(FundationInfomation screen) {
		infoScreen = screen;
	}

	@Override
	public void onIndexSelected(int index) {

		infoScreen.onResult(index, null);

	}

}
