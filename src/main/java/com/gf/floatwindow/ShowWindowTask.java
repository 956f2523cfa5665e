/*
 * Runnable that asks the task's service to show its window, passing true.
 */
package com.gf.floatwindow;

class ShowWindowTask implements Runnable {

	final RefreshTask task;
	ShowWindowTask(RefreshTask task){
		this.task = task;
	}
	@Override
	public void run() {
		this.task.service.showWindow(true);
	}
}
