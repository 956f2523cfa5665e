/*
 * Copies the displayed sale price into the order price field on click. The placeholder "---" means
 * there is no quote, so the field is left unchanged.
 */
package com.gf.control.trade.hkstock;

import android.view.View;

class BidPriceClickListener implements View.OnClickListener {
	
	private final HkStockEntrustActivity activity;
	
	BidPriceClickListener(HkStockEntrustActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		if ( !"---".equals(activity.salePriceText.getText().toString()) ) {
			activity.priceEdit.setText(activity.salePriceText.getText().toString());
		}
	}
}
