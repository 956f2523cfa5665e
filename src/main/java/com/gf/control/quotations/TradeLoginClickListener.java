/*
 * Click handler that forwards to TradeLoginWindow.findBottomButton; the clicked view is not used.
 */
package com.gf.control.quotations;

import android.view.View;

class TradeLoginClickListener implements View.OnClickListener {
	final TradeLoginWindow window;
	
	TradeLoginClickListener(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		window.findBottomButton();
	}
}
