/*
 * Service base class that, once started, runs onTimerTick every 500 ms on a Timer thread and lets
 * subclasses check which package is in the foreground. getForegroundState compares the top
 * activity of the most recent task against the packages that resolve a HOME intent and against a
 * given package. The timer is created only on the first onStartCommand and is cancelled in
 * onDestroy. The handler is created along with the service, so subclasses can post work to it from
 * timer ticks.
 */
package com.gf.floatwindow.core;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public abstract class FloatMessageControl extends Service {
	private final String tag = "FloatMessageControl";
	protected Handler handler = new Handler();
	private Timer timer;

	public abstract void onTimerTick();

	// 0: a home launcher is in front, 1: the given package is in front, 2: anything else
	protected int getForegroundState(String packageStr) {
		@SuppressWarnings("rawtypes")
		List lrti = ((ActivityManager) getSystemService("activity")).getRunningTasks(1);
		@SuppressWarnings("rawtypes")
		List belongs = getHomeLauncherPackages();
		if (belongs.contains(((ActivityManager.RunningTaskInfo) lrti.get(0)).topActivity.getPackageName())) {
			return 0;
		}
		else if(((ActivityManager.RunningTaskInfo) lrti.get(0)).topActivity.getPackageName()
				.equals(packageStr)){
			return 1;
		}else{
			return 2;
		}
	}  

  
 
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected List getHomeLauncherPackages() {
		List names = new ArrayList();
		PackageManager packageManager = getPackageManager();
		Intent actIntent = new Intent("android.intent.action.MAIN");
		actIntent.addCategory("android.intent.category.HOME");
		for (ResolveInfo res : packageManager.queryIntentActivities(actIntent, 65536)) {
			names.add(res.activityInfo.packageName);
		}
		return names;
	}

	@Override
	public IBinder onBind(Intent intent) {
		 
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Requires an earlier onStartCommand, since that is the only place the timer is created.
		this.timer.cancel();
	} 
 
	@Override
	public int onStartCommand(Intent paramIntent, int paramInt1, int paramInt2) {
		// Repeated start commands keep the running timer instead of scheduling more tasks.
		if (this.timer == null) {
			this.timer = new Timer();
			// The first tick runs immediately (delay 0), then every 500 ms at a fixed rate.
			this.timer.scheduleAtFixedRate(new ControlTimerTask(this), 0L, 500L);
		}
		return super.onStartCommand(paramIntent, paramInt1, paramInt2);
	} 
}
