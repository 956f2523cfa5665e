/*
 * Keeps the down amount in step with edits to the up amount while direction is "1" and upSyncing
 * is set. ShuangxiangCounterWatcher mirrors the same formula in the other direction.
 */
package com.gf.control.trade.nxb;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

class ShuangxiangAmountWatcher implements TextWatcher {

	final Nxb_shuangxiangWT owner;

	ShuangxiangAmountWatcher(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if ("1".equals(owner.direction) == false) {
			return;
		}
		if (owner.upSyncing == false) {
			return;
		}
		if (owner.validateInput() == false) {
			return;
		}
		String upAmt = owner.upAmount.getText().toString();
		double tempAmount = 0;
		if (upAmt == null || "".equals(upAmt)) {
			return;
		} else {
			tempAmount = NumberUtils.parseDoubleSafe(upAmt);
		}
		// Example: an up amount of 2 with upPriceValue 1.0 and downRatio 0.001 gives a priceLimit
		// of 2002.
		owner.priceLimit = tempAmount * 1000 * owner.upPriceValue * (owner.downRatio+1);
		if (owner.priceLimit > owner.upRatio) {
			owner.downSyncing = false;
			owner.downAmount.setText("0");
			owner.downSyncing = true;
		} else {
			// With upRatio 10000, the example gives floor(7998 / 1.0 / 1.001 / 1000) = 7, and the
			// result is then capped at the typed 2.
			double calcAmount = Math.floor((owner.upRatio - owner.priceLimit) / owner.downPriceValue / (owner.downRatio+1) / 1000);
			long downAmt = (long) (calcAmount >= tempAmount ? tempAmount : calcAmount);
			// Clearing downSyncing makes the counter watcher return early, so this setText does
			// not echo back into the up amount.
			owner.downSyncing = false;
			owner.downAmount.setText(downAmt+"");
			owner.downSyncing = true;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
