/*
 * Click listener that has the reserved order preview run findBottomButton; the clicked view is
 * ignored.
 */
package com.gf.control.trade;

import android.view.View;

class PreviewReservedConfirmClick implements View.OnClickListener {
	final PreviewReservedStockOrder order;

	PreviewReservedConfirmClick(PreviewReservedStockOrder preview) {
		order = preview;
	}
	public void onClick(View view) {
		order.findBottomButton();
	}

}
