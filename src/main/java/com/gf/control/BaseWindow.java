package com.gf.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.gf.c.IndexMapper;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.NetworkConnector;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;
import com.gf.common.network.SocketClient;
import com.gf.floatwindow.core.FloatViewFactory;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.config.StockRecord;
import com.gf.startup.StartupHelper;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.BottomButton;
import com.gf.views.widget.CustomTitle;

import gf.king.app.R;

/**
 * Base of every screen. It keeps the window stack, makes itself the network callback while in
 * front, and runs the refresh loop and the code chain refresh while resumed.
 */
public class BaseWindow extends Activity {

	/**
	 * App-wide handler, made by the first window.
	 */
	public static WindowHandler messageHandler;

	public NetworkCallback networkListener;
	public int pageCode;
	public int windowId;
	/**
	 * Set before super.onCreate by windows that call onInit themselves.
	 */
	public boolean skipDefaultInit = false;
	/**
	 * The window needs the trade login; trackingId is the login type.
	 */
	public boolean trackingEnabled = false;
	public int trackingId = 0;
	/**
	 * 0 portrait, 1 landscape.
	 */
	public int orientation = 0;
	public Dialog progressDialog;
	public AlertDialog alertDialog;
	public Handler uiHandler;
	public Runnable refreshRunnable;
	/**
	 * Refresh period in seconds.
	 */
	public int refreshInterval = AppConfig.marginBottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppConfig.items.add(this);
		networkListener = new BaseWindowNetListener(this);
		uiHandler = new Handler();
		refreshRunnable = new BaseWindowTimerTask(this);
		if (messageHandler == null) {
			messageHandler = new WindowHandler(this);
		}
		// The process restarted on this window: load the config first.
		if (com.gf.common.AppConfig.getValue(0) == null) {
			StartupHelper.startWindow(this);
		}
		NetworkConnector.connect(networkListener);
		if (!skipDefaultInit) {
			onInit();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		NetworkConnector.connect(networkListener);
		// Not on the splash (1000): a chain reply there would be taken for the login reply.
		if (pageCode != 1000) {
			ChainRefreshThread.getInstance().schedule(messageHandler);
		}
		requestIndexQuotes();
		uiHandler.postDelayed(refreshRunnable, refreshInterval * 1000);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		refreshLayout();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (pageCode != 1000) {
			ChainRefreshThread.getInstance().cancel();
		}
		uiHandler.removeCallbacks(refreshRunnable);
		onPauseHook();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppConfig.items.remove(this);
		onTeardown();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The title bar's back button passes a null event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (AppConfig.items.size() > 1) {
				finish();
			} else {
				showDialog(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		if (id == 0) {
			return new AlertDialog.Builder(this).setIcon(R.drawable.alert_dialog_icon).setTitle(R.string.ifwantquit).setPositiveButton(R.string.confirm, new BaseWindowExitListener(this)).setNegativeButton(R.string.cancel, new BaseWindowCancelListener(this)).create();
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Each finger lift restarts the trade idle clock while a trade account is loaded.
		if (ev.getAction() == MotionEvent.ACTION_UP && StockRecord.loaded) {
			TradeTimeoutThread.getInstance().setTradeContext(this, trackingEnabled, trackingId, System.currentTimeMillis());
		}
		return super.dispatchTouchEvent(ev);
	}

	public void onInit() {
	}

	public void onTeardown() {
	}

	void handlePacket(ResponseReader reader) {
		// The code chain goes to StockCodeManager, the bottom bar's index quotes (exFlag 100) to the bar.
		if (reader.header.match(1, 7)) {
			StockCodeManager.getInstance().enqueueChain((byte[]) reader.header.mBodyBuffer);
		} else if (reader.header.match(1, 3) && reader.header.mExFlag == 100) {
			View bar = findViewById(R.id.table_button);
			if (bar instanceof BottomButton) {
				((BottomButton) bar).onIndexPacket(reader);
			}
		} else {
			onPacketReceived(reader);
		}
	}

	/**
	 * Asks for the bottom bar's index quotes, where the window has the bar. Not while the quote
	 * socket connects: it sends only the last request then, and that is the window's own.
	 */
	void requestIndexQuotes() {
		View bar = findViewById(R.id.table_button);
		SocketClient hq = NetworkConnector.ConnectionManager.hqConnection;
		if (bar instanceof BottomButton && (hq == null || hq.isAvailable())) {
			((BottomButton) bar).requestIndexQuotes();
		}
	}

	public void onPacketReceived(ResponseReader reader) {
	}

	public void handleException(Exception e) {
		dismissProgress();
		showToast("网络连接失败,请重试");
	}

	void handleNetworkEvent(RequestPacket packet) {
		dismissProgress();
	}

	void sendRefreshMessage() {
		messageHandler.sendEmptyMessage(196637);
	}

	public void showProgress(boolean show) {
		if (!show) {
			dismissProgress();
			return;
		}
		if (progressDialog == null) {
			progressDialog = new Dialog(this, R.style.Dialog_Fullscreen);
			progressDialog.setContentView(R.layout.progress);
			RelativeLayout layout = (RelativeLayout) progressDialog.findViewById(R.id.tipslayout);
			ProgressBar bar = (ProgressBar) layout.findViewById(R.id.m_progress);
			bar.setIndeterminate(true);
			bar.setIndeterminateDrawable(getResources().getDrawable(R.anim.loading));
			layout.setOnClickListener(new BaseWindowDismissListener(this));
		}
		if (!isFinishing()) {
			progressDialog.show();
		}
	}

	public void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	public void showToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void setTitle2(String title) {
		CustomTitle titleBar = (CustomTitle) findViewById(R.id.table_upbar);
		// a menu opened with no "title" extra passes null here before its own title is set
		if (titleBar != null && title != null) {
			titleBar.setTitle(title);
		}
	}

	/**
	 * side 0 buy (red), 1 sell (green).
	 */
	public void setTitleStyle(String title, int side) {
		setTitle2(title);
		CustomTitle titleBar = (CustomTitle) findViewById(R.id.table_upbar);
		if (titleBar != null) {
			titleBar.setTitleColor(side);
		}
	}

	public void startActivityWithBundle(Class<?> cls, Bundle bundle) {
		Intent intent = new Intent(this, cls);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	public void startActivity2(Class<?> cls) {
		startActivityWithBundle(cls, null);
	}

	public View inflateView(int layoutId) {
		return getLayoutInflater().inflate(layoutId, null);
	}

	public void onResumeHook() {
	}

	public void onPauseHook() {
	}

	public void refreshLayout() {
	}

	/**
	 * Screen width, height below the status bar and density into com.gf.views.AppConfig.
	 */
	public void updateScreenMetrics() {
		AppConfig.totalCount = getResources().getDisplayMetrics().widthPixels;
		AppConfig.loadedCount = getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
		AppConfig.scale = getResources().getDisplayMetrics().density;
		FloatViewFactory.defaultLevel = getResources().getDisplayMetrics().heightPixels;
	}

	public void setupViews() {
	}

	public void setupData() {
	}

	public void onCodeReceived(int code) {
	}

	public void onCategoryChanged(int category) {
	}

	/**
	 * After a change of my stocks: uploads group 0 to the system server (5/3; false asks for the
	 * stored list instead), then refreshes the window.
	 */
	public void sendRequest(boolean withCodes) {
		IndexMapper.dispatch(NetworkRequests.buildQueryRequest(withCodes, StockGroupStore.getInstance().loadGroup(0)));
		onResumeHook();
	}

	public int getStatusBarHeight() {
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
	}
}
