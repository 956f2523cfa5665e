/*
 * Starts StockOrderActivity with a bundle that holds only the preview's mode under mode_id, then
 * finishes the stock order preview.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.View;

class PreviewOrderEditClick implements View.OnClickListener {
	final PreviewStockOrder order;

	PreviewOrderEditClick(PreviewStockOrder preview) {
		order = preview;
	}
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mode_id", order.mode);
		order.startActivityWithBundle(StockOrderActivity.class,
				bundle);
		order.finish();
	}

}
