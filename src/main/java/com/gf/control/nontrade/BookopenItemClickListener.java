/*
 * Handles a tap on the BookopenList row. If a given external package is installed, it launches
 * that app's home activity directly; otherwise it opens the in-app OpenAccount screen through
 * BookopenList.startActivity2. The position is ignored, so every row behaves the same.
 */
package com.gf.control.nontrade;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.gf.control.webview.OpenAccount;

class BookopenItemClickListener implements AdapterView.OnItemClickListener {

	final BookopenList activity;

	BookopenItemClickListener(BookopenList activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0,  View view,  int position, long arg3) {

		if (activity.isInstalled("com.thinkive.mobile.account_gf")) {
			Intent intent = new Intent("android.intent.action.MAIN");
			// An explicit component plus the MAIN action and LAUNCHER category starts the other
			// app the same way a home-screen launcher would.
			intent.setComponent(new ComponentName(
					"com.thinkive.mobile.account_gf",
					"com.thinkive.mobile.account.activitys.HomeActivity"));
			intent.addCategory("android.intent.category.LAUNCHER");
			activity.startActivity(intent);
		} else {
			activity.startActivity2(OpenAccount.class);
		}

	}

}
