/*
 * Cancel-button handler for the date-select dialog. It calls the DataCallback's onComplete, then
 * dismisses the dialog itself.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

import com.gf.model.data.DataCallback;

final class CallbackCancelListener implements DialogInterface.OnClickListener {
	final DataCallback callback;
	 CallbackCancelListener(DataCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.onComplete();
		dialog.dismiss();
	}
}
