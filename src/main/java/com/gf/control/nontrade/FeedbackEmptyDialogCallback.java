/*
 * State listener given to the empty-feedback confirm dialog; all three callbacks do nothing, so
 * the dialog's outcome triggers no further action here.
 */
package com.gf.control.nontrade;

import com.gf.views.tools.StateListener;

class FeedbackEmptyDialogCallback implements StateListener {

	final FeedbackSubmitClickListener parent;

	FeedbackEmptyDialogCallback(FeedbackSubmitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void onFinish() {
	}

}
