package com.gf.control.quotations;

import android.view.View;

/**
 * Each click reloads klineView.
 */
class QuotationRefreshListener implements View.OnClickListener {
	final QuotationWindow window;
	
	QuotationRefreshListener(final QuotationWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.klineView.refresh();
	}
}
