/*
 * Sends every click to MonetaryFundRansom.onResult(301), which validates the form and shows the
 * confirm dialog.
 */
package com.gf.control.trade.fund.monetary;

import android.view.View;

class MonetaryRansomSubmitClick implements View.OnClickListener{
	final MonetaryFundRansom outer;
	MonetaryRansomSubmitClick(MonetaryFundRansom out){
		outer=out;
	}
	@Override
	public void onClick(View v) {
		outer.onResult(301, null);
	}
}
