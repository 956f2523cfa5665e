/*
 * Right-button handler for showTwoButtonDialog. It forwards the click to the listener's onSuccess
 * and does nothing when the listener is null.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

final class NegativeListener implements DialogInterface.OnClickListener {
	final StateListener listener;
	NegativeListener(StateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onSuccess();
		}
	}
}
