package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

import gf.king.app.R;

class XcrDirectionSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_xcr owner;

	XcrDirectionSelectListener(Nxb_xcr owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// Shows otherFunds[3] at the position. Names containing 看跌 are green and all others red.
		// This checks the full 看跌, while the single-direction listener checks only 跌.
		owner.jjNameEdit.setText(AppConfig.otherFunds[3][position]);
		if (AppConfig.otherFunds[3][position].indexOf("看跌") > -1) {
			owner.jjNameEdit.setTextColor(owner.getResources().getColor(R.color.green));
		} else {
			owner.jjNameEdit.setTextColor(owner.getResources().getColor(R.color.red));
		}
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
