/*
 * Decides from a ByteCodec update record whether to prompt for an upgrade, and if so shows a
 * two-button dialog whose clicks go to an UpdateListener that can open the download link. In the
 * record, summary is the latest version, subtitle the text shown under the prompt, count the
 * upgrade level and title the download address. checkUpdate sets count to 0 when the offered
 * version is not newer. That suppresses the dialog, and it also stops UpdateListener from forcing
 * an exit.
 */
package com.gf.startup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.gf.common.StringUtils;
import com.gf.model.config.ByteCodec;
import com.gf.views.tools.DialogUtils;
import com.gf.views.tools.StateListener;

import gf.king.app.R;

/**
 * 软件更新器
 */
public class SoftwareUpdater {
	final String tag = "BackgroudSoftwareUpdater";
	Activity activity;
	StateListener listener;
	AlertDialog dialog;

	/**
	 * 构造方法
	 * @param activity 主窗体
	 * @param listener
	 */
	public SoftwareUpdater(Activity activity, StateListener listener) {
		this.activity = activity;
		this.listener = listener;
	}
	
	final void openDownloadUrl(ByteCodec info) {
		if (info.title != null && !"".equals(info.title)) {
			if(info.title.indexOf("http://") == -1 && info.title.indexOf("https://") == -1){
				info.title = "http://" + info.title;
			}

			Uri uri = Uri.parse(info.title);
			
			
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			activity.startActivity(intent);
		}
	}

	/**
	 * 展示升级提示对话框
	 */
	public boolean checkUpdate(ByteCodec info, boolean fromTimer) {
		boolean result = false;
		
		// Versions are compared as integers after the dots are removed, so "2.1.3" becomes 213 and
		// is newer than "2.1.2" (212); a null or empty summary also suppresses the prompt.
		if(info.summary == null || info.summary.length()<1
				|| StringUtils.parseIntOrZero(info.summary.trim().replace(".", ""))
						<= StringUtils.parseIntOrZero(activity.getResources().getString(R.string.version_no).trim().replace(".", ""))){
			info.count = 0;
		}
		
		switch (info.count) { // 升级标识，2：强制升级
		case 1:
		case 2:
			// A timer-triggered check shows only forced upgrades (count 2); an optional upgrade is
			// offered only on a call that did not come from the timer.
			if (fromTimer && info.count == 1) {
				break;
			}
			StringBuffer buffer = new StringBuffer();
			buffer.append("您目前的版本号是：").append(
					activity.getString(R.string.about_txt_version));
			buffer.append(",最新版本：").append(info.summary);
			if (info.count == 2) {
				buffer.append(",只有升级到新版本才能正常使用! \n");
			} else {
				buffer.append(",确定升级吗? \n");
			}
			buffer.append(info.subtitle);

			// A listener passed to the constructor is kept. Otherwise a new listener is created
			// for each call, holding that call's info.
			if (listener == null || listener instanceof UpdateListener) {
				listener = new UpdateListener(this,info);
			}
			dialog = DialogUtils.createTwoButtonDialog(activity,
					"升级提示!",
					buffer.toString(), "确定", "返回", listener);
			dialog.show();
			result = true;
			break;
		default:
			break;
		}
		return result;
	}
	
}
