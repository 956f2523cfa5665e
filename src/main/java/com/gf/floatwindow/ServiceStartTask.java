/*
 * Runnable that shows the float bar, gives it the task's service, then opens a network connection
 * that reports to that service's callback.
 */
package com.gf.floatwindow;

import android.view.View;

import com.gf.common.network.NetworkConnector;

class ServiceStartTask implements Runnable {

	final RefreshTask task;	
	ServiceStartTask(RefreshTask task){
		this.task = task;
	}
	@Override
	public void run() { 
		View floatwindow = (View) FloatWindowManager.showFloatBar(this.task.service.getApplicationContext());
		((SmallFloatView)floatwindow).setService(this.task.service);
		NetworkConnector.connect(this.task.service.networkCallback);
	}

}
