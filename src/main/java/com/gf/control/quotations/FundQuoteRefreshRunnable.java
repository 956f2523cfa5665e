/*
 * Runnable that, when run, calls refresh on the FundQuoteWindow's refreshView, the same action as
 * FundQuoteDelayedRefresh.
 */
package com.gf.control.quotations;

class FundQuoteRefreshRunnable implements Runnable {
	final FundQuoteWindow window;
	
	FundQuoteRefreshRunnable(final FundQuoteWindow window) {
		this.window = window;
	}
	
	@Override
	public void run() {
		window.refreshView.refresh();
	}
}
