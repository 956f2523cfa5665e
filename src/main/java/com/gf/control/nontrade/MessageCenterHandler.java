/*
 * Main-thread dispatcher for MessageCenter: 0 refreshes the list adapter, 3 hides progress, 2
 * shows a no-more-data toast and 4 a request-failed toast.
 */
package com.gf.control.nontrade;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MessageCenterHandler extends Handler {

	final MessageCenter center;

	MessageCenterHandler(MessageCenter center) {
		this.center = center;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		switch (paramMessage.what) {
		case 0:
			center.adapter.notifyDataSetChanged();
			break;
		case 3:
			center.dismissProgress();
			break;
		case 2:
			Toast.makeText(center, "无更多数据", Toast.LENGTH_LONG)
					.show();
			break;
		case 4:
			Toast.makeText(center, "请求失败", Toast.LENGTH_LONG).show();
			break;
		default:

		}

		// Runs for every message code, unknown ones included, so the refresh header and footer are
		// reset after each step.
		center.refreshView.onRefreshComplete();
		center.refreshView.resetFooter();
		super.handleMessage(paramMessage);
	}
}
