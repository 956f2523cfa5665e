/*
 * Click listener that makes the stock order preview run findBottomButton, without looking at the
 * clicked view.
 */
package com.gf.control.trade;

import android.view.View;

class PreviewOrderConfirmClick implements View.OnClickListener {
	final PreviewStockOrder order;

	PreviewOrderConfirmClick(PreviewStockOrder preview) {
		order = preview;
	}
	public void onClick(View view) {
		order.findBottomButton();
	}

}
