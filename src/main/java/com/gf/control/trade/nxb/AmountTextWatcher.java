package com.gf.control.trade.nxb;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * An amount typed by the user (showRisk true) moves the fraction choice to the free-amount button.
 */
class AmountTextWatcher implements TextWatcher {

	final Nxb_danxiangWT owner;

	AmountTextWatcher(Nxb_danxiangWT owner) {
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
		if (owner.showRisk && !owner.tempRateButton.isChecked()) {
			owner.askAgain = false;
			owner.tempRateButton.setChecked(true);
			owner.askAgain = true;
		}
	}
}
