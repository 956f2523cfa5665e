/*
 * Opens the phone dialer with the hotline number filled in from the feedback screen, then calls
 * b.a with the activity and two fixed strings.
 */
package com.gf.control.nontrade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mobstat.b;

class FeedbackCallClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackCallClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		Uri uri = Uri.parse("tel:" + "5550100");
		// ACTION_DIAL only fills in the dialer and the user still confirms, so no call permission
		// is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		activity.baseWindow.startActivity(intent);
		b.a(activity, "5", "客户电话（个性设置）");
	}
}
