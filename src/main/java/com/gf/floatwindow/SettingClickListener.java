/*
 * Opens settings directly when the named process is running, otherwise starts the launch screen
 * with a mode id, a title and an empty FloatSet bundle, then hides the floating window either way.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.control.nontrade.SettingActivity;

import gf.king.app.InitWindow;

// 设置点击事件
class SettingClickListener implements View.OnClickListener {
	final FloatWindowBigView owner;
	final Context context;

	SettingClickListener(FloatWindowBigView owner,Context context) {
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void onClick(View v) {
		if(FloatWindowBigView.isAppRunning("gf.king.app",context)){//检查程序是否在执行
			Intent searchIntent = new Intent(context, SettingActivity.class);
			// NEW_TASK is required to start an activity from a non-activity context.
			searchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(searchIntent);
		}else{//通过启动页打开
			Intent appWindow = new Intent(context,InitWindow.class);
			appWindow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);	
			Bundle bundle = new Bundle();
			appWindow.putExtra("mode_id", 4);
			appWindow.putExtra("title", "服务中心");
			// The bundle is empty; only the FloatSet key's presence is passed along.
			appWindow.putExtra("FloatSet", bundle);
			context.startActivity(appWindow);
		}
		FloatWindowManager.hideMessageWindow(owner.getContext());
	}
}
