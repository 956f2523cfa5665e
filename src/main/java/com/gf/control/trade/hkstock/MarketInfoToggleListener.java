/*
 * Shows or hides the quote panel and flips the button label, and quoteEnabled records the state.
 * Showing the panel also calls reloadQuoteIfReady, so quotes are refreshed only when the panel
 * becomes visible. Hiding it sends nothing.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener for toggling visibility of market info
 */
class MarketInfoToggleListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	MarketInfoToggleListener(HkStockEntrustActivity activity) {
		this.activity = activity;		
	}

	@Override
	public void onClick(View v) {
		if ( activity.quoteEnabled ) {
			activity.wudangLayout.setVisibility(View.GONE);
			activity.wudangButton.setText("显示行情");
			activity.quoteEnabled = false;
		} else {
			activity.wudangLayout.setVisibility(View.VISIBLE);
			activity.wudangButton.setText("隐藏行情");
			activity.quoteEnabled = true;
			activity.reloadQuoteIfReady();
		}
	}
}
