/*
 * Screen shown on launch or from elsewhere. It reads a from_init extra, shows the new-function
 * layout, and turns off message pop-ups. Its OK button goes to TsMainStockClickListener. Back
 * closes it, and also kills the app when it was opened with from_init.
 */
package com.gf.control.nontrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import com.gf.notification.ImPushTipPrefs;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.WindowHelper;

import gf.king.app.R;

public class TsMain extends Activity {
	public KeyValueStore prefs;

	private boolean fromInit = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		prefs = new KeyValueStore(this);
		// Called before setContentView, as Android requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Intent intent = getIntent();
		if (intent != null) {
			Bundle param = intent.getExtras();
			if (param != null) {
				// A missing Intent, Bundle or key leaves fromInit false.
				if (param.getBoolean("from_init")) {
					fromInit = true;
				}
			}
		}

		setContentView(R.layout.newfunc_layout);

		// 显示的同时，关闭消息弹出
		new ImPushTipPrefs().setImPushTip(false, getApplicationContext());
		findViewById(R.id.btn_ok).setOnClickListener(new TsMainStockClickListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_ts_main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Recycles the content view tree after the activity is torn down.
		DialogUtils.recycleView(DialogUtils.getContentView(this), true);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen; if it was opened with from_init, WindowHelper.killApp() also
		// runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			if (fromInit) {
				WindowHelper.killApp();
			}
		}
		// Returns false for every key, back included, after any handling above.
		return false;
	}
}
