/*
 * Ignores both spinner selection and clearing, so a spinner given this listener causes no update
 * on the change screen when its item changes.
 */
package com.gf.control.trade.repurchase;

import android.view.View;
import android.widget.AdapterView;

class RepurchaseChangeSpinnerNoopListener implements AdapterView.OnItemSelectedListener {
	final QuoterepurchaseChange change;

	RepurchaseChangeSpinnerNoopListener(QuoterepurchaseChange change) {
		this.change = change;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
