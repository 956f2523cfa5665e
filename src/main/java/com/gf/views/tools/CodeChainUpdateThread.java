/*
 * Runs the manager's chain processing on its own thread, which keeps applying queued chains until
 * none remain.
 */
package com.gf.views.tools;

class CodeChainUpdateThread extends Thread {

	final StockCodeManager manager;
	byte chain[];

	public CodeChainUpdateThread(StockCodeManager manager, byte bChain[]) {
		this.manager = manager;
		this.chain = bChain;
	}

	@Override
	public void run() {
		manager.processChain(chain);
	}
	
	
}
