/*
 * When run, tells the fund quote window's refreshView to refresh itself.
 */
package com.gf.control.quotations;

class FundQuoteDelayedRefresh implements Runnable {
	final FundQuoteWindow window;
	
	FundQuoteDelayedRefresh(final FundQuoteWindow window) {
		this.window = window;
	}
	
	@Override
	public void run() {
		window.refreshView.refresh();
	}
}
