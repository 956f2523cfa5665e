/*
 * When a radio button is chosen and askAgain is set, fills the amount box with a third, a half or
 * all of owner.ratio, formatted by integerFormat.
 */
package com.gf.control.trade.nxb;

import android.widget.RadioGroup;

class DanxiangRatioCheckedListener implements RadioGroup.OnCheckedChangeListener {

	final Nxb_danxiangWT owner;

	DanxiangRatioCheckedListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (owner.askAgain) {
			// showRisk is cleared around the programmatic setText and restored to true afterwards.
			owner.showRisk = false;
			if (checkedId == owner.thirdRateButton.getId()) {
				owner.amountEdit.setText(owner.integerFormat.format(owner.ratio/3));
			} else if (checkedId == owner.halfRateButton.getId()) {
				owner.amountEdit.setText(owner.integerFormat.format(owner.ratio/2));
			} else {
				owner.amountEdit.setText(owner.integerFormat.format(owner.ratio));
			}
			owner.showRisk = true;
		}
	}
}
