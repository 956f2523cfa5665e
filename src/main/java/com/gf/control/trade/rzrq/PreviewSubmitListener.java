/*
 * Sends the previewed order each time the submit button is clicked, through the preview screen's
 * findBottomButton.
 */
package com.gf.control.trade.rzrq;

import android.view.View;

class PreviewSubmitListener implements View.OnClickListener {

	final PreviewMarginTradingAndShortSellingOrder order;
	
	PreviewSubmitListener(PreviewMarginTradingAndShortSellingOrder order){
		this.order=order;
	}
	
	@Override
	public void onClick(View v) {
		order.findBottomButton();
	}

}
