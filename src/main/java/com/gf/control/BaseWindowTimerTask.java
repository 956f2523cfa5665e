/*
 * Periodic refresh for a BaseWindow: during trading hours it runs the resume hook and requests
 * index quotes. It then always reposts refreshRunnable after refreshInterval seconds; for example,
 * 5 gives a 5000 ms delay.
 */
package com.gf.control;

import com.gf.common.CommonConfig;

class BaseWindowTimerTask implements Runnable {

	final BaseWindow window;
	BaseWindowTimerTask(BaseWindow window){
		this.window = window;
	}
	@Override
	public void run() {
		if (CommonConfig.isStockTradingTime()) {
			window.onResumeHook();
			window.requestIndexQuotes();
		}
		window.uiHandler.postDelayed(window.refreshRunnable, window.refreshInterval*1000);
	}

}
