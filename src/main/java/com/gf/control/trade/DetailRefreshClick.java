/*
 * View click listener that has the order detail window run findBottomButton; the clicked view is
 * not inspected.
 */
package com.gf.control.trade;

import android.view.View;

class DetailRefreshClick implements View.OnClickListener {
	final ReservedEntrustOrderDetailActivity activity;

	DetailRefreshClick(ReservedEntrustOrderDetailActivity detailActivity) {
		activity = detailActivity;
	}
	public void onClick(View view) {
		activity.findBottomButton();
	}

}
