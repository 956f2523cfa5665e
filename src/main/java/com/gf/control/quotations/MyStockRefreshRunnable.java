/*
 * When run, puts the stock list view into its refreshing state; message 1000 to MyStockHandler
 * ends it.
 */
package com.gf.control.quotations;

class MyStockRefreshRunnable implements Runnable {
	final MyStockWindow window;
	
	MyStockRefreshRunnable(final MyStockWindow window) {
		this.window = window;
	}
	
	@Override
	public void run() {
		window.stockView.setRefreshing(true);
	}
}
