/*
 * Routes the delisting-agreement dialog's events into the preview's onResult. onStart gives code
 * 17, which opens the signing screen, and onSuccess gives code 18, which reports the order as
 * refused.
 */
package com.gf.control.trade.rzrq;

import com.gf.views.tools.StateListener;

class PreviewDialogCallback implements StateListener{

	final PreviewMarginTradingAndShortSellingOrder order;
	
	PreviewDialogCallback(PreviewMarginTradingAndShortSellingOrder order){
		this.order=order;
	}
	
	@Override
	public void onStart() {
		order.onResult(17, null);		
	}

	@Override
	public void onSuccess() {
		order.onResult(18, null);
	}

	@Override
	public void onFinish() {
	}
	
}
