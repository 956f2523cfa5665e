/*
 * On each product selection, refills the handler's fields, requests a quote for the selected row's
 * code and shows or hides the end-date row.
 */
package com.gf.control.trade.repurchase;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

class RepurchaseHandlerSpinnerListener implements AdapterView.OnItemSelectedListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerSpinnerListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		handler.fillFields();
		// The spinner position indexes AppConfig.quoteList directly, so spinner items must follow
		// the cache's row order; element 2 of the row is the code.
		String code = AppConfig.quoteList[position][2];
	
		handler.requestQuote(code);
		// The end date shows only when contLayout is visible (0 is View.VISIBLE) and its spinner
		// sits on item 1; otherwise it is gone.
		if (handler.contLayout.getVisibility() == 0
				&& handler.contSpinner.getSelectedItemPosition() == 1)
			handler.endDateLayout.setVisibility(View.VISIBLE);
		else
			handler.endDateLayout.setVisibility(View.GONE);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
