/*
 * Runs a floating message overlay from a service. onCreate builds the status view once, shows it
 * through a web-type float view and listens for the system-dialog-close broadcast. Each timer tick
 * checks whether the package is in the foreground and posts a stop, start or reset task to the
 * handler. onDestroy unregisters the receiver and clears the static instance.
 */
package com.gf.floatwindow;

import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.gf.floatwindow.core.FloatMessageControl;
import com.gf.floatwindow.core.FloatType;
import com.gf.floatwindow.core.FloatView;
import com.gf.floatwindow.core.FloatViewFactory;

public class FloatMessageInService extends FloatMessageControl{
	private static FloatMessageInService instance=null;
	private FloatViewFactory controllerFactory = null;
	FloatView floatController = null;
	SmallMessageView floatStatus = null;
	private final String logTag="FloatMessageInService";
	private IntentFilter closeFilter = null;
	private CloseReceiver closeReceiver = null;

	private void registerCloseReceiver(){
		closeFilter=new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		closeReceiver=new CloseReceiver(this);
		registerReceiver(closeReceiver,closeFilter);
	}
	
	@Override
	public void onTimerTick() {
		int state = getForegroundState("gf.king.app");
		// Any state other than 1 stops the view. With state 1, a start is posted only when the
		// overlay is hidden and floatStatus.canClose() is true; every other case posts a reset.
		if (state != 1) {
			// stop showing message view
			handler.post(new StopMessageTask(this));
		} else {
			if (!this.floatController.isOverlayShowing()) {
				if (this.floatStatus.canClose()) {
					handler.post(new StartMessageTask(this));
				} else {
					handler.post(new ResetMessageTask(this));
				}
			} else {
				handler.post(new ResetMessageTask(this));
			}
		}
	}
	
	@Override
	public void onCreate() {
		if (floatStatus == null) {
			floatStatus = new SmallMessageView(this);
			instance = this;
		}
		controllerFactory = new FloatViewFactory();
		floatController = controllerFactory.createView(FloatType.webType,this);

		floatController.showMainView(floatStatus);
		//register broadcast
		registerCloseReceiver();
		Log.v(logTag, "onCreate");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		Log.v(logTag, "onDestroy");
		// This pairs with registerCloseReceiver in onCreate, so the receiver must have been
		// registered before this runs.
		unregisterReceiver(closeReceiver);
		floatStatus = null;
		instance = null;
	}

}
