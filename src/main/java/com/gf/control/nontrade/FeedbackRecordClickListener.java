/*
 * Opens FeedbackRecordActivity from the feedback screen. FLAG_ACTIVITY_CLEAR_TOP means an instance
 * already in the task is brought forward and the activities above it are finished, instead of a
 * second copy being stacked.
 */
package com.gf.control.nontrade;

import android.content.Intent;
import android.view.View;

class FeedbackRecordClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackRecordClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {

		Intent intent = new Intent();
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setClass(activity, FeedbackRecordActivity.class);
		activity.startActivity(intent);
	};
}
