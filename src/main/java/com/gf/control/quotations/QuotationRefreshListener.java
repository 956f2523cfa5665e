package com.gf.control.quotations;

import android.view.View;

/**
 * Each click zooms the K-line chart out (wider view, more bars).
 */
class QuotationRefreshListener implements View.OnClickListener {
	final QuotationWindow window;
	
	QuotationRefreshListener(final QuotationWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.klineView.getChartView().zoomOut();
		window.klineView.invalidate();
	}
}
