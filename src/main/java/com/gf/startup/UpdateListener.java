/*
 * Handles the two buttons of the upgrade dialog for one update record. onStart opens the download
 * link and closes the activity. onSuccess closes every window and kills the app, but only for a
 * forced upgrade (count 2).
 */
package com.gf.startup;

import com.gf.model.config.ByteCodec;
import com.gf.views.tools.StateListener;
import com.gf.views.tools.WindowHelper;

/**
 *升级对话框事件监听器
 */
class UpdateListener implements StateListener {
	final SoftwareUpdater updater;
	final ByteCodec info;
	UpdateListener(SoftwareUpdater updater,ByteCodec info){
		this.updater = updater;
		this.info = info;
	}
	/**
	 * 下载安装包
	 */
	@Override
	public void onStart() {
		updater.openDownloadUrl(info);
		updater.activity.finish();
	}

	/**
	 * 用户取消对话框，根据参数，判定是否结束应用程序
	 */
	@Override
	public void onSuccess() {
		if (info.count == 2) {
			WindowHelper.finishAllWindows();
			updater.activity.finish();
			WindowHelper.killApp();
		}
	}

	@Override
	public void onFinish() {
	}
}
