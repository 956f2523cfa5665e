/*
 * Runnable that hides the float bar through the task's service application context.
 */
package com.gf.floatwindow;

class HelperInitTask implements Runnable {

	final RefreshTask task;
	HelperInitTask(RefreshTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		FloatWindowManager.hideFloatBar(this.task.service.getApplicationContext());
	} 
}
