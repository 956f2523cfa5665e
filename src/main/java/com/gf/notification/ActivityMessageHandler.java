/*
 * Routes messages to a BaseActivity: what 0 shows msg.obj as a long toast, what 1 passes it to
 * fillData, and what 2 passes it to onData.
 */
package com.gf.notification;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ActivityMessageHandler extends Handler {
	final BaseActivity activity;

	ActivityMessageHandler(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		// findBottomButton runs first for every message, whatever its what value.
		activity.findBottomButton();
		switch (msg.what) {
		case 0:
			String tip = (String) msg.obj;
			Toast.makeText(activity.activityContext, tip, Toast.LENGTH_LONG).show();
			// Only this exact tip string closes the activity, with result code 2.
			if (tip.equals("预警设置成功")) {
				activity.setResult(2);
				activity.finish();
			}
			break;
		case 1:
			activity.fillData(msg.obj);
			break;
		case 2:
			activity.onData(msg.obj);
			break;
		}

	}
}
