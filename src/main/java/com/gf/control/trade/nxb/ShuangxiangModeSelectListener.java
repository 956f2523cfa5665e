/*
 * Switches the two-way screen between direction "1" and direction "2" and relabels both amount
 * fields. It then clears both price boxes and asks the owner to query the ratio again. Only
 * direction "1" lets the amount watchers sync.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

class ShuangxiangModeSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangModeSelectListener(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {

		if (position == 0) {
			owner.direction = "1";
			owner.downAmountTxt.setText("看跌转入数量:");
			owner.upAmountTxt.setText("看涨转入数量:");
		} else {
			owner.direction = "2";
			owner.downAmountTxt.setText("看跌转出数量:");
			owner.upAmountTxt.setText("看涨转出数量:");
		}
		owner.upPrice.setText("");
		owner.downPrice.setText("");
		owner.queryRatio();

	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
