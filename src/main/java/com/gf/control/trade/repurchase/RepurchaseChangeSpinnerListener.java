/*
 * Each spinner selection makes QuoterepurchaseChange run updateContVisibility; the position and id
 * are not passed on, and clearing the selection does nothing.
 */
package com.gf.control.trade.repurchase;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseChangeSpinnerListener implements AdapterView.OnItemSelectedListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeSpinnerListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		change.updateContVisibility();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
