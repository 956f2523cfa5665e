/*
 * Sends each click to MonetaryFundSubscription.onResult(301), which checks code and amount before
 * showing the confirm dialog.
 */
package com.gf.control.trade.fund.monetary;

import android.view.View;

class MonetarySubscriptionSubmitClick implements View.OnClickListener {
	final MonetaryFundSubscription outer;
	MonetarySubscriptionSubmitClick(MonetaryFundSubscription out){
		this.outer=out;
	}
	@Override
	public void onClick(View v) {//点击提交按钮
		outer.onResult(301,null);

	}
}
