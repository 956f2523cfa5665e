/*
 * Validates and sends the feedback form. It reads the trimmed text from contentEdit and the
 * spinner choice, then rejects empty text or text over 200 characters with a confirm dialog.
 * Otherwise it joins the two as "choice,text", shows progress, sends the query through
 * TradeRequests and disables the submit button.
 */
package com.gf.control.nontrade;

import android.view.View;

import com.gf.model.codec.TradeRequests;
import com.gf.views.tools.DialogUtils;

class FeedbackSubmitClickListener implements View.OnClickListener {

	final FeedbackActivity activity;

	FeedbackSubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView) {
		activity.title = activity.contentEdit.getText().toString().trim();
		activity.userName = activity.itemSpinner.getSelectedItem().toString();

		if (activity.title == null || activity.title.length() == 0) {
			DialogUtils.showConfirmDialog(activity, "亲", "建议内容不能为空",
					new FeedbackEmptyDialogCallback(this));
		} else {

			// Length counts UTF-16 chars, so 200 Chinese characters pass, while a 201-character
			// text gets the length dialog instead.
			if (activity.title.length() <= 200) {

				if (activity.title != null && activity.title.length() > 0) {
					if (activity.title.length() > 300)

						activity.title = activity.title.substring(0, 300);
					// For example, spinner "Bug" and text "slow" become "Bug,slow".
					activity.userName = activity.userName
							+ "," + activity.title;
				}
				activity.baseWindow.showProgress(true);
				TradeRequests.sendQuery(activity.userName);
				// Disabling the button after sending keeps a second tap from sending the same
				// feedback again.
				activity.submitButton.setClickable(false);
			} else {
				DialogUtils.showConfirmDialog(activity, "亲", "建议内容不能超过200个字",
						new FeedbackLengthDialogCallback(this));
			}
		}
	}
}
