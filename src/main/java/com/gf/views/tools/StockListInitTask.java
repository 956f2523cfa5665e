/*
 * Runs the manager's reload on the background thread that init starts.
 */
package com.gf.views.tools;

class StockListInitTask implements Runnable {
	final StockCodeManager manager;

	StockListInitTask(StockCodeManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.reload();
	}
}
