/*
 * Singleton idle timer for a logged-in trading session, posted as a Runnable on a Handler.
 * startTimer records the time and posts the timer if trading is logged in and the timeout is
 * enabled. Each run then checks whether timeoutMinutes have passed since the last activity and, if
 * not, checks again after checkIntervalSeconds. On timeout it resets trade state. If the context
 * says a trade window is active, it also opens the trade login screen through that window.
 * setTradeContext replaces the context and the last active time.
 */
package com.gf.control;

import android.os.Bundle;
import android.os.Handler;

import com.gf.common.FileLogger;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.control.trade.TradeRouter;
import com.gf.model.config.StockRecord;

public class TradeTimeoutThread extends Thread {

	public static final String TAG = TradeTimeoutThread.class.getSimpleName();

	/**
	 * Created in the constructor with the calling thread's Looper, so getInstance must first be
	 * called on a thread that has one.
	 */
	private static Handler handler;
	
	private int loginType = 0;
	
	private BaseWindow window;
	
	private boolean inTradeWindow;
	
	private long lastActiveTime;
	
	private static TradeTimeoutThread instance;

	public static boolean enabled = true;
	/**
	 * The defaults give a five-minute timeout checked every ten seconds.
	 */
	public static int timeoutMinutes = 5;
	public static long checkIntervalSeconds = 10;

	private TradeTimeoutThread() {
		handler = new Handler();
	}

	public static TradeTimeoutThread getInstance() {
		if (instance == null) {
			synchronized (TradeTimeoutThread.class) {
				if (instance == null) {
					instance = new TradeTimeoutThread();
				}
			}
		}
		return instance;
	}
	
	public void startTimer(long currentTimeMillis) {
		lastActiveTime = currentTimeMillis;
		if(StockRecord.loaded){
			if(enabled){
				FileLogger.logInfo(TAG, "--- 超时开关设置打开，启动定时线程...");
				// Calling startTimer again while a run is pending posts a second copy; cancel
				// removes every queued copy.
				handler.post(this);
			}
			else{
				FileLogger.logInfo(TAG, "--- 超时开关设置为关闭状态，不启动定时线程!");
			}
		}else{
			FileLogger.logInfo(TAG, "--- 您的交易账号未登录！");
		}
	}

	/**
	 * Each call overwrites all four fields. Passing null and false, as SlideMenuWindow does, marks
	 * activity outside any trade window.
	 */
	public void setTradeContext(BaseWindow window, boolean inTradeWindow, int loginType, long lastActiveTime){
		this.window = window;
		this.inTradeWindow = inTradeWindow;
		this.loginType = loginType;
		this.lastActiveTime = lastActiveTime;
	}
	
	/**
	   * 取消线程
	   */
	public void cancel() {
		handler.removeCallbacks(this);
	   }
	
	@Override
	public void run() {
		// Logging out of trading or disabling the timeout stops the loop without a repost, and
		// removeCallbacks clears any other queued copy.
		if(!StockRecord.loaded){
			FileLogger.logInfo(TAG, "交易账号未登录，结束计时线程");
			handler.removeCallbacks(this);
			return;
		}
		if(!enabled) {
			FileLogger.logInfo(TAG, "超时设置关闭，结束计时线程");
			handler.removeCallbacks(this);
			return;
		}

		// Times are compared in milliseconds. With timeoutMinutes 5 the limit is 300000 ms: 299999
		// ms since the last activity reposts, while 300000 ends the loop.
		if((System.currentTimeMillis() - lastActiveTime) >= timeoutMinutes * 60 * 1000 ){
			FileLogger.logInfo(TAG, "--- 检测计时到点："+timeoutMinutes+"分钟 ---");
			// There is no repost after this point, so startTimer must be called again to resume
			// checking.
			handler.removeCallbacks(this);
			if(inTradeWindow) {
				// 处于交易界面
				FileLogger.logInfo(TAG, "--- 交易界面: 5分钟未操作超时退出 ---");
				TradeRouter.resetTradeState();
				Bundle bundle = new Bundle();
				bundle.putInt("type", loginType);
				bundle.putInt("go", 1000);
				// The login screen receives the stored loginType and a go value of 1000. A null
				// window skips this navigation, but trade state has already been reset.
				if(window != null)
					window.startActivityWithBundle(TradeLoginWindow.class, bundle);
			} else {
				// 不处于交易界面
				FileLogger.logInfo(TAG, "--- 非交易界面: 5分钟未操作 ---");
				if(StockRecord.loaded){
					FileLogger.logInfo(TAG, "--- 您已经登录交易账号，因操作超时退出 ---");
					TradeRouter.resetTradeState();
				} else {
					FileLogger.logInfo(TAG, "--- 您没有登录交易账号");
				}
			}
		}else{
			// Still inside the limit, so the check runs again after checkIntervalSeconds; for
			// example, 10 gives 10000 ms.
			handler.postDelayed(this, checkIntervalSeconds*1000);
		}
	}
}
