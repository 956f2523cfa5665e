/*
 * Reacts to a product pick on the single-direction screen. It fills the fund name, stores the
 * convert code and sets initialFlag, then refreshes the five-level quote and the ratio in that
 * order.
 */
package com.gf.control.trade.nxb;

import android.view.View;
import android.widget.AdapterView;

import com.gf.common.AppConfig;

import gf.king.app.R;

class DanxiangProductSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_danxiangWT owner;

	DanxiangProductSelectListener(Nxb_danxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// otherFunds[3] gives the name and otherFunds[2] the convert code, both at the selected
		// position.
		owner.fundNameEdit.setText(AppConfig.otherFunds[3][position]);
		owner.convertCode = AppConfig.otherFunds[2][position];
		// A name containing 跌 sets initialFlag to false and turns the text green. Any other name
		// sets it to true and turns it red, and the open-WuDang listener later passes that flag on
		// as UorD.
		if (AppConfig.otherFunds[3][position].indexOf("跌") > -1) {
			owner.initialFlag = false;
			owner.fundNameEdit.setTextColor(owner.getResources().getColor(R.color.green));
		} else {
			owner.initialFlag = true;
			owner.fundNameEdit.setTextColor(owner.getResources().getColor(R.color.red));
		}

		owner.requestFiveLevelQuote();
		owner.refreshRatio();
	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
