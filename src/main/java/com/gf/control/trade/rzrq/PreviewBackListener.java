/*
 * Goes back from the order preview to the order-entry screen, passing the current mode_id so that
 * screen opens in the same trading mode, then closes the preview.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;
import android.view.View;

class PreviewBackListener implements View.OnClickListener {

	final PreviewMarginTradingAndShortSellingOrder order;
	
	PreviewBackListener(PreviewMarginTradingAndShortSellingOrder order){
		this.order=order;
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putInt("mode_id", order.modeId);
		order.startActivityWithBundle(MarginTradingAndShortSellingOrder.class, bundle);
		order.finish();
	}

}
