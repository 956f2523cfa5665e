package com.gf.control.trade.hkstock;

import android.view.View;

/**
 * 
 * Listener that copies the quoted price into the price field
 */
class AskPriceClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	AskPriceClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		// Skips the "---" placeholder so the price field never receives it.
		if ( !"---".equals(activity.buyPriceText.getText().toString()) ) {
			activity.priceEdit.setText(activity.buyPriceText.getText().toString());
		}		
	}
}
