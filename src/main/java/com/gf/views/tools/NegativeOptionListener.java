/*
 * Negative-button handler for createTwoButtonDialog. A click calls the listener's onSuccess, and
 * the call is skipped when the listener is null.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

final class NegativeOptionListener  implements DialogInterface.OnClickListener {
	final StateListener listener;
	NegativeOptionListener(StateListener callback) {
		this.listener = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onSuccess();
		}
	}
	
}
