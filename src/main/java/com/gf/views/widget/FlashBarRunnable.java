/*
 * While bar.flashing stays set, shows the next item and reposts bar.flashRunnable with
 * bar.pendingIndex as the delay.
 */
package com.gf.views.widget;

class FlashBarRunnable implements Runnable {
	final FlashBar bar;
	
	FlashBarRunnable(FlashBar bar) {
		this.bar = bar;
	}
	
	public void run() {
		if (bar.flashing) {
			bar.showNextItem();
			bar.handler.postDelayed(bar.flashRunnable, bar.pendingIndex);
		}
	}
}
