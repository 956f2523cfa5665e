/*
 * Opens the phone dialer with the hotline number filled in from KHotlineHandler, then calls b.a
 * with the activity and two fixed strings.
 */
package com.gf.control.nontrade;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.mobstat.b;

class HotlineDialClickListener implements View.OnClickListener {

	final KHotlineHandler activity;

	HotlineDialClickListener(KHotlineHandler activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		Uri uri = Uri.parse("tel:" + "5550100");
		Intent intent = new Intent(Intent.ACTION_DIAL, uri);
		activity.startActivity(intent);
		b.a(activity, "5", "客户电话（个性设置）");
	}

}
