/*
 * Copies every checked-state change of the split button into owner.splitEnabled, so the flag stays
 * in step with the widget.
 */
package com.gf.control.trade.nxb;

import android.widget.CompoundButton;

class DanxiangCheckedChangeListener implements CompoundButton.OnCheckedChangeListener  {

	final Nxb_danxiangWT owner;

	DanxiangCheckedChangeListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttons, boolean checked) {
		owner.splitEnabled = checked;
	}
}
