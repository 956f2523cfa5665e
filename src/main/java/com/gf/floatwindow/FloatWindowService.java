package com.gf.floatwindow;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;

import com.gf.common.network.NetworkCallback;
import com.gf.common.network.NetworkConnector;
import com.gf.common.network.ResponseReader;
import com.gf.messaging.NetworkChecker;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.startup.StartupHelper;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 桌面浮窗服务: while the home screen is in front it shows the small float bar; tapping the bar
 * opens the quote window of my stocks (group 0), refreshed by RefreshTask every marginTop seconds.
 * Stops on the com.gf.messaging.FloatWindow broadcast with status false.
 */
public class FloatWindowService extends Service {
	static boolean networkAvailable = true;
	Handler handler = new Handler();
	long lastRefreshTime = 0;
	NetworkCallback networkCallback = new ServiceEventListener(this);
	private List stocks = new ArrayList();
	private Timer timer;
	private FloatWindowSwitchReceiver switchReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// started at boot the process has no routes yet: load them as the widgets' services do
		AppConfig.appContext = getApplicationContext();
		StartupHelper.initialize(AppConfig.appContext);
		switchReceiver = new FloatWindowSwitchReceiver(this);
		registerReceiver(switchReceiver, new IntentFilter("com.gf.messaging.FloatWindow"));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (timer == null) {
			timer = new Timer();
			timer.scheduleAtFixedRate(new RefreshTask(this), 0, 500);
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		unregisterReceiver(switchReceiver);
		FloatWindowManager.hideFloatBar(getApplicationContext());
		if (FloatWindowManager.isShown()) {
			FloatWindowManager.hideMessageWindow(getApplicationContext());
		}
	}

	/** True while a home launcher is the top task. */
	boolean shouldShowWindow() {
		List tasks = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1);
		if (tasks == null || tasks.isEmpty()) {
			return false;
		}
		String top = ((ActivityManager.RunningTaskInfo) tasks.get(0)).topActivity.getPackageName();
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		for (Object o : getPackageManager().queryIntentActivities(home, 0)) {
			if (((ResolveInfo) o).activityInfo.packageName.equals(top)) {
				return true;
			}
		}
		return false;
	}

	/** Shows the current rows in the quote window; with request, also asks the quote server for group 0. */
	void showWindow(boolean request) {
		FloatWindowManager.updateMessages(this, stocks);
		networkAvailable = NetworkChecker.isConnected(this);
		SecurityCode[] codes = StockGroupStore.getInstance().loadGroup(0);
		if (request && codes != null && codes.length > 0) {
			NetworkConnector.connect(networkCallback);
			NetworkRequests.sendBatchRequest(codes, 0, 0, -1, 0, 0, -1);
		}
	}

	/** A refresh asked for by the quote window (its refresh button). */
	void onTimerTick() {
		lastRefreshTime = System.currentTimeMillis();
		showWindow(true);
	}

	/** Batch quote reply (1,3): rebuilds the rows in place and shows them. */
	void handleResponse(ResponseReader response) {
		if (!response.header.match(1, 3)) {
			return;
		}
		IndicatorTable table = IndicatorTable.getInstance();
		table.load((byte[]) response.header.mBodyBuffer);
		stocks.clear();
		for (int i = 0; i < table.count; ++i) {
			StockItem item = new StockItem();
			item.stockName = table.names[i];
			item.stockCode = table.codes[i];
			item.market = "" + (int) table.types[i];
			item.riseDropAmount = "" + table.cells[14][i];
			item.changePercent = "" + table.cells[13][i];
			item.riseDropRange = "" + table.cells[2][i];
			stocks.add(item);
		}
		showWindow(false);
	}
}
