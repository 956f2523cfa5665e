/*
 * Starts ReservedStockOrderActivity with a bundle holding the preview's mode as mode_id and its
 * yyType as yy_type, then finishes the reserved order preview.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.View;

class PreviewReservedEditClick implements View.OnClickListener {
	final PreviewReservedStockOrder order;

	PreviewReservedEditClick(PreviewReservedStockOrder preview) {
		order = preview;
	}
	public void onClick(View view) {
		Bundle bundle = new Bundle();
		bundle.putInt("mode_id", order.mode);
		bundle.putInt("yy_type", order.yyType);
		order.startActivityWithBundle(
			ReservedStockOrderActivity.class, bundle);
		order.finish();
	}

}
