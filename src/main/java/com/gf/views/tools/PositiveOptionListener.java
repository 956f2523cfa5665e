/*
 * Positive-button handler for createTwoButtonDialog. A click calls the listener's onStart, and the
 * call is skipped when the listener is null.
 */
package com.gf.views.tools;

import android.content.DialogInterface;

final class PositiveOptionListener  implements DialogInterface.OnClickListener {
	final StateListener listener;
	PositiveOptionListener(StateListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (listener != null) {
			listener.onStart();
		}
	}
}
