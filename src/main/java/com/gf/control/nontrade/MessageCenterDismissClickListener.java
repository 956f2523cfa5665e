/*
 * Click handler that dismisses MessageCenter's progress dialog, so progressDialog must already be
 * set when it runs.
 */
package com.gf.control.nontrade;

import android.view.View;

class MessageCenterDismissClickListener implements View.OnClickListener {

	final MessageCenter center;

	MessageCenterDismissClickListener(MessageCenter center) {
		this.center = center;
	}

	@Override
	public void onClick(View v) {

        center.progressDialog.dismiss();

	}

}
