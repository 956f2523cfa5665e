/*
 * Shows the handler's end-date row when the spinner moves to any item but the first, and hides it
 * with GONE on item 0; clearing the selection leaves it as it is.
 */
package com.gf.control.trade.repurchase;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseHandlerSpinnerVisibilityListener implements AdapterView.OnItemSelectedListener {
	final QuoterepurchaseHandler handler;

	RepurchaseHandlerSpinnerVisibilityListener(QuoterepurchaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if(position==0){
			handler.endDateLayout.setVisibility(View.GONE);
		}else{
			handler.endDateLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
