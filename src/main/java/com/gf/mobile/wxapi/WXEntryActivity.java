/*
 * Shows a fixed layout, and when the activity is launched again while it is running, replaces its
 * stored intent so that later getIntent calls return the newest one.
 */
package com.gf.mobile.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.resources.LayoutIds;

public class WXEntryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.wxEntry);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}
}
