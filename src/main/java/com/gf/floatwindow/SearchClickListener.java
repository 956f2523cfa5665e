/*
 * Opens stock search directly when the named process is running, otherwise starts the launch
 * screen with a FloatAdd bundle, and in both cases hides the floating window.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.control.quotations.SearchStockWindow;

import gf.king.app.InitWindow;

// 添加自选股按钮点击事件
class SearchClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;
	final Context context;

	SearchClickListener(FloatWindowBigView owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		// Compares against a fixed package name, not the context's own package.
		if(FloatWindowBigView.isAppRunning("gf.king.app",context)){//检查程序是否在执行
			Intent searchIntent = new Intent(context, SearchStockWindow.class);
			// NEW_TASK is required to start an activity from a non-activity context.
			searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(searchIntent);
		}else{//通过启动页打开
			Intent appWindow = new Intent(context,InitWindow.class);
			appWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			
			Bundle bundle = new Bundle();
			bundle.putString("FloatAdd", "");
			appWindow.putExtra("FloatAdd", bundle);
			
			context.startActivity(appWindow);
		}
		FloatWindowManager.hideMessageWindow(owner.getContext());
	}
}
