/*
 * Mirrors ShuangxiangAmountWatcher: in direction "1", edits to the down amount recompute the up
 * amount, guarded by downSyncing and validateInput.
 */
package com.gf.control.trade.nxb;

import android.text.Editable;
import android.text.TextWatcher;

import com.gf.common.NumberUtils;

class ShuangxiangCounterWatcher implements TextWatcher {

	final Nxb_shuangxiangWT owner;

	ShuangxiangCounterWatcher(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if ("1".equals(owner.direction) == false) {
			return;
		}
		if (owner.downSyncing == false) {
			return;
		}
		
		if (owner.validateInput() == false) {
			return;
		}
		String downAmt = owner.downAmount.getText().toString();
		double tempAmount=0;
		if (downAmt == null || "".equals(downAmt)) {
			return;
		} else {
			tempAmount = NumberUtils.parseDoubleSafe(downAmt);
		}
		// Here priceLimit uses downPriceValue. Both watchers still scale by downRatio+1 and
		// compare the result with upRatio.
		owner.priceLimit = tempAmount * 1000 * owner.downPriceValue * (owner.downRatio+1);
		if (owner.priceLimit > owner.upRatio) {
			owner.upSyncing = false;
			owner.upAmount.setText("0");
			owner.upSyncing = true;
		} else {
			// Example: a down amount of 3, prices of 1.0, downRatio 0 and upRatio 5000 give a
			// priceLimit of 3000. Then floor(2000/1000) = 2, which is below 3, so the up amount
			// becomes 2.
			double calcAmount = Math.floor((owner.upRatio - owner.priceLimit) / owner.upPriceValue / (owner.downRatio+1) / 1000);
			long upAmt = (long) (calcAmount >= tempAmount ? tempAmount : calcAmount);
			// upSyncing is cleared so the up-amount watcher skips this programmatic change.
			owner.upSyncing = false;
			owner.upAmount.setText(upAmt+"");
			owner.upSyncing = true;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
