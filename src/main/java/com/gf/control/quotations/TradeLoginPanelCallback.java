/*
 * StateListener for the login window whose start, success and finish callbacks all do nothing, so
 * these events change nothing.
 */
package com.gf.control.quotations;

import com.gf.views.tools.StateListener;

class TradeLoginPanelCallback implements StateListener {
	final TradeLoginWindow window;
	
	TradeLoginPanelCallback(final TradeLoginWindow window) {
		this.window = window;
	}
	
	@Override
	public void onStart() {
		
	}
	
	@Override
	public void onSuccess() {
		
	}
	
	@Override
	public void onFinish() {
		
	}
}
