/*
 * FloatCallback whose action runs onTimerTick on the small view's service.
 */
package com.gf.floatwindow;

class SmallViewCallback implements FloatCallback {

	final SmallFloatView view;
	SmallViewCallback(SmallFloatView view) {
		this.view = view;
	}  
	
	@Override
	public void onAction() {
		this.view.service.onTimerTick();
	}
}
