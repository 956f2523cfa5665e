/*
 * Reads the picked product from the first group of NxbWindow.fundItems. It stores the product's
 * market as upProductCode and its type as downProductCode, then clears both prices and queries the
 * ratio again.
 */
package com.gf.control.trade.nxb;

import com.gf.model.data.SecurityInfo;

import android.view.View;
import android.widget.AdapterView;

class ShuangxiangProductSelectListener implements AdapterView.OnItemSelectedListener {

	final Nxb_shuangxiangWT owner;

	ShuangxiangProductSelectListener(Nxb_shuangxiangWT owner) {
		this.owner = owner;
	}

	@Override
	public void onItemSelected(AdapterView parent, View view, int position, long id) {
		// The spinner position must be a valid index into that group's items.
		owner.upProductCode = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getMarket();
		owner.downProductCode = ((SecurityInfo) NxbWindow.fundItems.get(0).getItems().get(position)).getType();
		owner.upPrice.setText("");
		owner.downPrice.setText("");
		owner.queryRatio();

	}

	@Override
	public void onNothingSelected(AdapterView parent) {
	}
}
