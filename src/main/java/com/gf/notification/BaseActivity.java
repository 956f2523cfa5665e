/*
 * Gives activity windows no-op defaults for the init, teardown, exception and packet hooks,
 * leaving only onData for subclasses to supply. startWindow shows the progress indicator and
 * findBottomButton dismisses it.
 */
package com.gf.notification;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;

/**
 * 基于Activity的界面实现
 */
public abstract class BaseActivity extends BaseWindow {

	protected Handler handler = new ActivityMessageHandler(this);;
	Context activityContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set only here, so it stays null until onCreate has run.
		activityContext = this;
	}

	protected void fillData(Object sysParam) {
	}

	protected abstract void onData(Object sysParam);

	@Override
	public void onInit() {
	}

	@Override
	public void onTeardown() {
	}

	public void startWindow(Context context) {
		showProgress(true);
	}

	public void findBottomButton() {
		dismissProgress();
	}

	@Override
	public void handleException(Exception e) {

	}

	@Override
	public void onPacketReceived(ResponseReader response) {

	}
}
