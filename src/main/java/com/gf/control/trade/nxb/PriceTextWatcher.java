/*
 * Calls the owner's refreshRatio after every edit of the watched field, with no check of the text.
 */
package com.gf.control.trade.nxb;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A change of the ratio queries the maximum amount again.
 */
class PriceTextWatcher implements TextWatcher {

	final Nxb_danxiangWT owner;

	PriceTextWatcher(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Runs on each keystroke, including deletions that leave the field empty.
		owner.refreshRatio();
	}
}
