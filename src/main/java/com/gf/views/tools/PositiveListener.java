/*
 * Left-button handler for showTwoButtonDialog. It forwards the click to the listener's onStart and
 * does nothing when the listener is null.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

final class PositiveListener implements DialogInterface.OnClickListener {
	final StateListener listener;
	PositiveListener(StateListener listener) {
		this.listener = listener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onStart();
		}
	}
}
